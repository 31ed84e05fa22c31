/*
 * A background particle that drifts in a straight line and is drawn as a translucent white disc,
 * so a ParticleSystem holding it draws it each frame and drops it once isAlive turns false.
 */
package mars.drawingx.examples.game;

import javafx.scene.paint.Color;

import mars.drawingx.drawing.View;
import mars.drawingx.examples.particles.Particle;
import mars.geometry.Vector;

/**
 * A faint disc drifting behind the scene: it moves from p at time t0 with velocity v, has radius
 * r and the given opacity, and dies once it has passed below y = -500. Derives from {@link Particle}.
 */
public class BackgroundParticle extends Particle {
    static final double Y_END = -500;

    private double t0, r, opacity;
    private Vector p, v;

    public BackgroundParticle(double t0, Vector p, Vector v, double r, double opacity) {
        this.t0 = t0;
        this.p = p;
        this.v = v;
        this.r = r;
        this.opacity = opacity;
    }

    private Vector positionAt(double time) {
        return p.add(v.mul(time - t0));
    }

    @Override
    public void draw(View view, double time) {
        view.setFill(Color.gray(1, opacity));
        view.fillCircleCentered(positionAt(time), r);
    }

    @Override
    public boolean isAlive(double time) {
        // It counts as dead once the top of the disc is below Y_END: with r = 3 it lives while its
        // centre is above -503.
        return positionAt(time).y + r > Y_END;
    }
}
