/*
 * Tracks an exponentially fading rate: add decays the stored value to the new time and adds value
 * times decayRate, and getValue decays it to the query time. With half-life 16, adding 1 every
 * time unit settles near 1.02 right after each add.
 */
package mars.statistics;

public class DecayStatistics {
    private final double decayRate;
    private double timeLast;
    private double valueLast;

    public DecayStatistics(double timeHalfDecay) {
        this.decayRate = Math.log(2)/timeHalfDecay;
        this.valueLast = 0.0;
        this.timeLast = Double.NEGATIVE_INFINITY;
    }

    public double getValue(double time) {
        return valueLast*Math.exp(-this.decayRate*(time - timeLast));
    }

    public void add(double value, double time) {
        this.valueLast = getValue(time) + value*decayRate;
        this.timeLast = time;
    }
}
