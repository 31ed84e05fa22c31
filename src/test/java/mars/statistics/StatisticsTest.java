/*
 * Checks Statistics, an accumulator of weighted values, against reference accumulators that the of
 * helper builds by plain repeated adds. Weighted adds must behave like repetition, and
 * normalization must keep mean and spread. Merging or subtracting whole accumulators must combine
 * their sums, while min and max survive only where they can still be known.
 */
package mars.statistics;

import static org.junit.Assert.*;

import org.junit.Test;

public class StatisticsTest {
    /**
     * Shared tolerance for floating results built from sums.
     */
    private static final double E = 1e-9;

    private static Statistics of(double... values) {
        Statistics s = new Statistics();
        for (double v : values) s.add(v);
        return s;
    }

    @Test
    public void weightCountsAsRepetition() {
        Statistics s = new Statistics();
        // Weight 3 on value 1 counts as three copies, yet count reports 2 entries while weightSum
        // reports 4.
        s.add(1, 3);
        s.add(5, 1);
        Statistics r = of(1, 1, 1, 5);
        assertEquals(2, s.count());
        assertEquals(4, s.weightSum(), E);
        assertEquals(r.mean(), s.mean(), E);
        assertEquals(r.stdev(), s.stdev(), E);
        assertEquals(r.rms(), s.rms(), E);
        // The worked numbers of the comments: values 1 and 3.
        assertEquals(1, of(1, 3).stdev(), E);
        assertEquals(Math.sqrt(5), of(1, 3).rms(), E);
    }

    @Test
    public void normalizedKeepsMeanAndStdev() {
        Statistics s = of(2, 4, 9);
        Statistics n = s.normalized();
        assertEquals(1, n.weightSum(), E);
        assertEquals(3, n.count());
        assertEquals(s.mean(), n.mean(), E);
        assertEquals(s.stdev(), n.stdev(), E);
        assertEquals(2, n.min(), E);
        assertEquals(9, n.max(), E);
    }

    @Test
    public void addAndMinusCombineSums() {
        Statistics a = of(1, 3), b = of(10, 20, 30);
        a.add(b);
        Statistics all = of(1, 3, 10, 20, 30);
        assertEquals(5, a.count());
        assertEquals(all.mean(), a.mean(), E);
        assertEquals(all.stdev(), a.stdev(), E);
        assertEquals(1, a.min(), E);
        assertEquals(30, a.max(), E);

        // Removing b from the merged 1, 3, 10, 20, 30 leaves 1 and 3, with mean 2 and population
        // stdev 1, but the extremes cannot be recovered and become NaN.
        Statistics d = a.minus(b);
        assertEquals(2, d.count());
        assertEquals(2, d.mean(), E);
        assertEquals(1, d.stdev(), E);
        assertTrue(Double.isNaN(d.min()) && Double.isNaN(d.max()));

        // An empty side keeps the extremes; a difference spoils them.
        Statistics e = new Statistics();
        e.add(b);
        assertEquals(10, e.min(), E);
        e.add(d);
        assertTrue(Double.isNaN(e.min()) && Double.isNaN(e.max()));
    }
}
