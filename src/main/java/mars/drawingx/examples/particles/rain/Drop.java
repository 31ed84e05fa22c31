/*
 * A rain drop particle: it moves linearly, is stroked as a width-1 line trailing behind its head,
 * and dies when the head drops below yBottom.
 */
package mars.drawingx.examples.particles.rain;

import javafx.scene.paint.Color;

import mars.drawingx.drawing.View;
import mars.drawingx.examples.particles.Particle;
import mars.geometry.Vector;

/**
 * A rain drop falling in a straight line from p at time t0 with velocity v, drawn as a short
 * streak, until it passes below yBottom.
 */
public class Drop extends Particle {
    
    private static final Color COLOR = Color.hsb(210, 0.3, 0.9, 0.6);
    /** The streak is the way the drop travels in this time. */
    private static final double T_STREAK = 0.01;
    
    private double t0;
    private Vector p, v;
    private double yBottom;
    
    public Drop(double t0, Vector p, Vector v, double yBottom) {
        this.t0 = t0;
        this.p = p;
        this.v = v;
        this.yBottom = yBottom;
    }
    
    private Vector positionAt(double time) {
        return p.add(v.mul(time - t0));
    }
    
    @Override
    public void draw(View view, double time) {
        Vector q = positionAt(time);
        view.setStroke(COLOR);
        view.setLineWidth(1);
        // The tail lies T_STREAK back along v: at speed 2500 the streak is 25 units long and sits
        // above the head of a falling drop.
        view.strokeLine(q, q.sub(v.mul(T_STREAK)));
    }
    
    @Override
    public boolean isAlive(double time) {
        // A drop exactly on yBottom is still alive.
        return positionAt(time).y >= yBottom;
    }
    
}
