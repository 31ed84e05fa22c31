/*
 * Checks that the uniform, Gaussian and exponential double samplers all draw from the shared
 * Sampler.RANDOM. It reseeds that generator and replays the same draws, interleaved in the same
 * order, on a plain Random seeded alike.
 */
package mars.sampling;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Test;

public class SamplerTest {
    @Test
    public void doubleSamplersDrawFromSharedGenerator() {
        Sampler<Double> uniform = new SamplerDoubleUniform(2, 6);
        Sampler<Double> gaussian = new SamplerDoubleGaussian(10, 2);
        Sampler<Double> exponential = new SamplerDoubleExponential(2);
        Sampler.RANDOM.setSeed(42);
        Random r = new Random(42);
        for (int i = 0; i < 100; i++) {
            assertEquals(2 + 4 * r.nextDouble(), uniform.sample(), 1e-12);
            assertEquals(10 + 2 * r.nextGaussian(), gaussian.sample(), 1e-12);
            assertEquals(-2 * Math.log(r.nextDouble()), exponential.sample(), 1e-12);
        }
    }
}
