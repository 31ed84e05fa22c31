/*
 * Accumulates weighted sums of values and of squared values, plus unweighted min and max, and
 * derives mean, standard deviation and RMS from them on demand. Instances can be merged with
 * add(Statistics), differenced with minus, or rescaled to unit weight with normalized. The adds
 * and derived reads are synchronized, while the plain getters are not.
 */
package mars.statistics;

public class Statistics {
    protected int count;
    protected double weightSum;
    protected double sum, sumSq;
    protected double min, max;

    public Statistics() {
        this.count = 0;
        this.weightSum = 0.0;
        this.sum = 0.0;
        this.sumSq = 0.0;
        this.min = Double.POSITIVE_INFINITY;
        this.max = Double.NEGATIVE_INFINITY;
    }

    /**
     * Each call counts once whatever its weight; the weight scales both sums, while min and max
     * track the raw value.
     */
    public synchronized void add(double value, double weight) {
        count += 1;
        weightSum += weight;
        sum += weight*value;
        sumSq += weight*value*value;
        if (value < min) min = value;
        if (value > max) max = value;
    }

    public void add(double value) {
        add(value, 1);
    }

    public int count() {
        return count;
    }

    public double sum() {
        return sum;
    }

    public double weightSum() {
        return weightSum;
    }

    public double min() {
        return min;
    }

    public double max() {
        return max;
    }

    /**
     * With no samples weightSum is 0, so this is 0/0 and gives NaN.
     */
    public double mean() {
        return sum/weightSum;
    }

    public synchronized double stdev() {
        // Population variance E[x^2]-E[x]^2 from the sums; values 1 and 3 give (10-16/2)/2 = 1, so
        // stdev is 1.
        double d = (sumSq - sum*sum/weightSum)/weightSum;
        if (d < 0) d = 0; // clamp for error tolerance
        return Math.sqrt(d);
    }

    public synchronized double rms() {
        return Math.sqrt(sumSq/weightSum);
    }

    /**
     * Returns a copy scaled to total weight 1 that keeps count, min and max, so mean and stdev are
     * unchanged.
     */
    public synchronized Statistics normalized() {
        Statistics r = new Statistics();
        r.count = this.count;
        r.weightSum = 1.0;
        r.sum = this.sum/this.weightSum;
        r.sumSq = this.sumSq/this.weightSum;
        r.min = this.min;
        r.max = this.max;
        return r;
    }

    /**
     * Subtracts an earlier snapshot from this one; min and max cannot be recovered from sums, so
     * they become NaN.
     */
    public synchronized Statistics minus(Statistics o) {
        Statistics r = new Statistics();
        r.count = this.count - o.count;
        r.weightSum = this.weightSum - o.weightSum;
        r.sum = this.sum - o.sum;
        r.sumSq = this.sumSq - o.sumSq;
        r.min = Double.NaN;
        r.max = Double.NaN;
        return r;
    }

    public synchronized void add(Statistics o) {
        count += o.count;
        weightSum += o.weightSum;
        sum += o.sum;
        sumSq += o.sumSq;
        min = Math.min(min, o.min);
        max = Math.max(max, o.max);
    }

    @Override
    public synchronized String toString() {
        return String.format("wsm: %9.1f      min: %9.3f      max: %9.3f      avg: %9.3f      std: %9.3f",
                weightSum, min, max, mean(), stdev());
    }

    public synchronized String toStringShort() {
        return String.format("%6.4f \u00b1 %6.4f (%6.0f)",
                mean(), stdev(), weightSum());
    }

    public synchronized String toStringFormat(String format) {
        return String.format(format, mean(), stdev());
    }

    public synchronized String toStringFormatPercents(String format) {
        return String.format(format, mean()*100.0, stdev()*100.0);
    }
}
