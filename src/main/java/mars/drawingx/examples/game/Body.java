/*
 * Straight-line motion shared by enemies and projectiles: each call computes the position afresh
 * from t0, p and v, so nothing is stepped or stored per frame.
 */
package mars.drawingx.examples.game;

import mars.drawingx.drawing.View;
import mars.geometry.Vector;

/**
 * A round body of radius r that moves in a straight line: at time t0 it is at p, with the
 * constant velocity v.
 */
public abstract class Body {
    final double t0;
    final Vector p, v;
    final double r;

    public Body(double t0, Vector p, Vector v, double r) {
        this.t0 = t0;
        this.p = p;
        this.v = v;
        this.r = r;
    }

    public Vector positionAt(double time) {
        return p.add(v.mul(time - t0));
    }

    /**
     * Time is ignored, because the velocity never changes.
     */
    public Vector velocityAt(double time) {
        return v;
    }

    public abstract void draw(View view, double time);
}
