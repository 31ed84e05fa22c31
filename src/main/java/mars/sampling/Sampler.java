/*
 * Base for samplers producing P values from one shared, fixed-seed Random.
 */
package mars.sampling;

import java.util.Random;

public abstract class Sampler<P> {
    public static final Random RANDOM = new Random(-6959262925151082104L);

    public abstract P sample();
}
