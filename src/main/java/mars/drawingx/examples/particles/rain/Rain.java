/*
 * Rain particle system: each birth makes a Drop at the top edge that falls straight down with a
 * speed from Numeric.random(2000, 3000), and its bottom limit is set to p.y.
 */
package mars.drawingx.examples.particles.rain;

import mars.drawingx.examples.particles.ParticleSystemUniform;
import mars.geometry.Vector;
import mars.utils.Numeric;

/**
 * Rain over the rectangle with corner p and size d: from t0 on, one drop every interval starts at
 * a random point of the rectangle's top edge and falls until it leaves the bottom edge.
 */
public class Rain extends ParticleSystemUniform<Drop> {
    
    private double interval;
    private Vector p, d;
    
    public Rain(double t0, double interval, Vector p, Vector d) {
        super(t0);
        this.interval = interval;
        this.p = p;
        this.d = d;
    }
    
    @Override
    protected double interval(double time) {
        return interval;
    }
    
    @Override
    protected Drop generateParticle(double time) {
        // With p = (0, 0) and d = (800, 600), a drop starts at y = 600 and at speed 2500 lives
        // 0.24 time units.
        return new Drop(time,
                new Vector(p.x + Numeric.random(d.x), p.y + d.y),
                new Vector(0, -Numeric.random(2000, 3000)),
                p.y);
    }
    
}
