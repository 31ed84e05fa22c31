/*
 * Steps the Circles simulation one event at a time by setting its time to the earliest pending
 * event and drawing. After each draw it checks, within 1e-6, that no two circles overlap and that
 * every circle whose speed changed either has radius zero or touches another.
 */
package mars.drawingx.examples.simulation;

import static org.junit.Assert.*;

import org.junit.Test;

import mars.drawingx.Fx;
import mars.drawingx.drawing.View;

public class CirclesTest {

    /**
     * Runs the simulation from event to event and checks, at each, that no two circles overlap
     * and that each circle that turned has radius zero or touches another.
     */
    @Test
    public void circlesTurnOnlyWhenTheyMeet() {
        Circles circles = new Circles();
        circles.nCircles = 40;
        circles.init();
        View view = Fx.view(600, 600);
        for (int step = 0; step < 2000; step++) {
            // The first entry of events is taken as the earliest pending event.
            double time = circles.events.first().t;
            circles.time = time;
            // Speeds are saved before the draw, so any change made at this event can be detected.
            double[] v = new double[circles.nCircles];
            for (int i = 0; i < v.length; i++)
                v[i] = circles.circles[i].v;
            Fx.run(() -> circles.draw(view));
            for (int i = 0; i < v.length; i++) {
                Circle c1 = circles.circles[i];
                // A circle with radius zero counts as touching, so its speed may change freely.
                boolean touches = c1.getR(time) < 1e-6;
                for (Circle c2 : circles.circles) {
                    if (c1 == c2)
                        continue;
                    double gap = c1.p.sub(c2.p).norm() - c1.getR(time) - c2.getR(time);
                    // Overlap is allowed up to 1e-6 of floating-point slack.
                    assertTrue("circles overlap at " + time, gap > -1e-6);
                    touches |= gap < 1e-6;
                }
                assertTrue("a circle turned apart from the others at " + time, v[i] == c1.v || touches);
            }
        }
    }
}
