package mars.drawingx.examples.game_template1;

import mars.drawingx.drawing.View;
import mars.drawingx.examples.particles.Particle;
import mars.geometry.Vector;

/**
 * An explosion particle, scattered after an explosion. Derives from {@link Particle}.
 */
public class ExplosionParticle extends Particle {
    public ExplosionParticle(double t0, double tD, Vector p, Vector v) {
    }

    @Override
    public void draw(View view, double time) {
    }

    @Override
    public boolean isAlive(double time) {
        return false;
    }
}
