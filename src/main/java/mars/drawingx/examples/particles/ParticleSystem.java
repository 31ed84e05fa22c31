/*
 * Subclasses only say which particles are born in a time span. This base keeps the list and the
 * last draw time, so births are never counted twice across draws.
 */
package mars.drawingx.examples.particles;

import java.util.ArrayList;
import java.util.List;

import mars.drawingx.drawing.View;

/**
 * Holds the live particles. Each draw adds the particles born since the previous draw, drops the
 * dead ones and draws the rest.
 */
public abstract class ParticleSystem<P extends Particle> {
    
    protected List<P> particles = new ArrayList<>();
    
    /**
     * Minus infinity makes the first draw ask for every birth up to that time.
     */
    private double timeLast = Double.NEGATIVE_INFINITY;
    
    /**
     * The particles born in [timeFrom, timeTo).
     */
    public abstract List<P> generate(double timeFrom, double timeTo);
    
    public void draw(View view, double time) {
        particles.addAll(generate(timeLast, time));
        timeLast = time;
        particles.removeIf(particle -> !particle.isAlive(time));
        for (P particle : particles)
            particle.draw(view, time);
    }
    
}
