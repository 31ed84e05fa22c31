/*
 * Checks Profiler's count, duration and decayed description against a clock the test controls. The
 * Timer reads the field now, so the test sets time by assignment.
 */
package mars.time;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProfilerTest {
    private double now = 0;

    private static String description(double counts, double time) {
        return String.format("%7.1f  %5.3f  %s", counts, time, "draw");
    }

    @Test
    public void enterExitCountedInDescription() {
        Profiler p = new Profiler("draw", new Timer(() -> now));
        double ln2 = Math.log(2);
        p.enter();
        now = 0.25;
        p.exit();
        assertEquals(1, p.getCount());
        assertEquals(0.25, p.getDuration(), 1e-12);
        // One quarter-second call gives a decayed count of ln2 and a time of 0.25*ln2 at the
        // moment of exit; one second later, at precision 0, both halve.
        assertEquals(description(ln2, 0.25 * ln2), p.getDescription(0));
        now = 1.25;
        assertEquals(description(ln2 / 2, 0.25 * ln2 / 2), p.getDescription(0));
        // Precision 1 decays with half-time 2.
        double c = ln2 / 2 * Math.pow(2, -0.5);
        assertEquals(description(c, 0.25 * c), p.getDescription(1));
    }
}
