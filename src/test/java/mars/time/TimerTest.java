/*
 * Checks Timer against a clock read from the mutable field now: speed scaling, nesting one timer
 * under another, pausing and capturing, and wrapping or clamping between bounds.
 */
package mars.time;

import static org.junit.Assert.*;

import org.junit.Test;

public class TimerTest {
    private double now = 0;
    private final TimeProvider clock = () -> now;

    @Test
    public void speedAndChildTimer() {
        Timer t = new Timer(2, clock);
        now = 3;
        assertEquals(6, t.getTime(), 1e-12);
        t.setSpeed(1);
        now = 5;
        assertEquals(8, t.getTime(), 1e-12);
        // The child runs at half the parent's speed from parent time 8, so parent time 12 gives
        // child time (12-8)*0.5 = 2.
        Timer child = new Timer(0.5, t);
        now = 9;
        assertEquals(12, t.getTime(), 1e-12);
        assertEquals(2, child.getTime(), 1e-12);
    }

    @Test
    public void stopAndCaptureKeepTime() {
        Timer t = new Timer(clock);
        now = 2;
        t.pause();
        now = 5;
        assertEquals(2, t.getTime(), 1e-12);
        t.resume();
        now = 6;
        assertEquals(3, t.getTime(), 1e-12);
        t.capture();
        now = 7;
        t.capture();
        now = 8;
        assertEquals(3, t.getTime(), 1e-12);
        t.release();
        assertEquals(5, t.getTime(), 1e-12);
    }

    @Test
    public void boundsWrapOrClamp() {
        // At speed -1 from 0, the looping timer reaches -13 by now 13, which wraps within [0,10)
        // to 7. The clamping timer stops at 10 but keeps reporting running until stopIfEnd.
        Timer loop = new Timer(-1, 0, 10, true, true, clock);
        Timer once = new Timer(1, 0, 10, false, true, clock);
        now = 13;
        assertEquals(7, loop.getTime(), 1e-12);
        assertEquals(10, once.getTime(), 1e-12);
        assertTrue(once.isRunning());
        once.stopIfEnd();
        assertFalse(once.isRunning());
        // Starting again at the end rewinds to the start.
        once.resume();
        now = 15;
        assertEquals(2, once.getTime(), 1e-12);
    }
}
