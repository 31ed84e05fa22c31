/*
 * Draws normal doubles by scaling the shared generator's standard normal value by stdev and
 * shifting it by mean.
 */
package mars.sampling;

public class SamplerDoubleGaussian extends Sampler<Double> {
    double mean, stdev;

    public SamplerDoubleGaussian(double mean, double stdev) {
        this.mean = mean;
        this.stdev = stdev;
    }

    @Override
    public Double sample() {
        return mean + stdev*RANDOM.nextGaussian();
    }
}
