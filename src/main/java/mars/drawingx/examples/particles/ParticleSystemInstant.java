/*
 * For systems filled once up front: generate always yields an empty list, so draw only removes the
 * dead particles and draws the rest.
 */
package mars.drawingx.examples.particles;

import java.util.ArrayList;
import java.util.List;

/**
 * A system whose particles all exist from the start: the subclass constructor adds them to
 * particles. Nothing is born later.
 */
public class ParticleSystemInstant<P extends Particle> extends ParticleSystem<P> {
    
    @Override
    public List<P> generate(double timeFrom, double timeTo) {
        return new ArrayList<>();
    }
    
}
