/*
 * Turns birth times into particles: tNext walks forward by interval(tNext), so the gap after each
 * birth is evaluated at that birth's time.
 */
package mars.drawingx.examples.particles;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits one particle at t0 and then one every interval, where the interval may depend on time.
 */
public abstract class ParticleSystemUniform<P extends Particle> extends ParticleSystem<P> {
    
    /** Birth time of the next particle. */
    private double tNext;
    
    public ParticleSystemUniform(double t0) {
        this.tNext = t0;
    }
    
    protected abstract double interval(double time);
    
    protected abstract P generateParticle(double time);
    
    @Override
    public List<P> generate(double timeFrom, double timeTo) {
        // With t0 = 0, interval 0.5 and a first draw at 1.2, births fall at 0, 0.5 and 1.0,
        // leaving tNext at 1.5.
        List<P> born = new ArrayList<>();
        // Births left over from before timeFrom are caught up here too, as at the first draw.
        for (; tNext < timeTo; tNext += interval(tNext))
            born.add(generateParticle(tNext));
        return born;
    }
    
}
