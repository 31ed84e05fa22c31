/*
 * A short-lived spark drawn as a radius-2 disc that moves linearly from its birth point and fades
 * from full to zero opacity over its lifetime tD.
 */
package mars.drawingx.examples.game;

import javafx.scene.paint.Color;

import mars.drawingx.drawing.View;
import mars.drawingx.examples.particles.Particle;
import mars.geometry.Vector;
import mars.utils.Graphics;

/**
 * An explosion particle, scattered after an explosion: it flies from p at time t0 with velocity v
 * and fades out over the duration tD. Derives from {@link Particle}.
 */
public class ExplosionParticle extends Particle {
    static final Color COLOR = Color.hsb(30, 0.8, 1);

    private double t0, tD;
    private Vector p, v;

    public ExplosionParticle(double t0, double tD, Vector p, Vector v) {
        this.t0 = t0;
        this.tD = tD;
        this.p = p;
        this.v = v;
    }

    @Override
    public void draw(View view, double time) {
        double t = time - t0;
        // The opacity factor falls linearly: with tD = 0.5, at t = 0.25 it is 0.5.
        view.setFill(Graphics.scaleColorOpacity(COLOR, 1 - t / tD));
        view.fillCircleCentered(p.add(v.mul(t)), 2);
    }

    @Override
    public boolean isAlive(double time) {
        // It dies exactly when the fade reaches zero.
        return time - t0 < tD;
    }
}
