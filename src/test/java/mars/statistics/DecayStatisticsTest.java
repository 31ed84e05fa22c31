/*
 * Checks DecayStatistics with half-life 2: an added amount reads back scaled by ln2/2 and halves
 * every 2 time units. At time 7, 3*rate/2 plus the new 1*rate gives 2.5*rate.
 */
package mars.statistics;

import static org.junit.Assert.*;

import org.junit.Test;

public class DecayStatisticsTest {
    @Test
    public void valueHalvesEachHalfLife() {
        DecayStatistics d = new DecayStatistics(2);
        double rate = Math.log(2) / 2;
        assertEquals(0, d.getValue(5), 0);
        d.add(3, 5);
        assertEquals(3 * rate, d.getValue(5), 1e-12);
        assertEquals(3 * rate / 2, d.getValue(7), 1e-12);
        assertEquals(3 * rate / 4, d.getValue(9), 1e-12);
        // A later add builds on the decayed value.
        d.add(1, 7);
        assertEquals(2.5 * rate, d.getValue(7), 1e-12);
    }
}
