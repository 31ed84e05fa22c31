/*
 * Draws exponential doubles with the given mean by inverting the CDF: minus mean times the log of
 * a uniform draw.
 */
package mars.sampling;

public class SamplerDoubleExponential extends Sampler<Double> {
    double mean;

    public SamplerDoubleExponential(double mean) {
        this.mean = mean;
    }

    @Override
    public Double sample() {
        return -mean*Math.log(RANDOM.nextDouble());
    }
}
