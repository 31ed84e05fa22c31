/*
 * Draws doubles uniformly in [lowerBound, upperBound) by scaling nextDouble; with bounds 2 and 6,
 * a draw of 0.5 becomes 4.
 */
package mars.sampling;

public class SamplerDoubleUniform extends Sampler<Double> {
    double lowerBound, upperBound;

    public SamplerDoubleUniform(double lowerBound, double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;

    }

    @Override
    public Double sample() {
        return lowerBound + (upperBound - lowerBound)*RANDOM.nextDouble();
    }
}
