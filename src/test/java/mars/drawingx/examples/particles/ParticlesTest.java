/*
 * Dot and Dots form a uniform particle system with known birth times and lifetimes, so generate
 * and draw can be checked against exact lists. The other tests draw ParticleSystemInstant, Rain
 * and Stream into an offscreen Fx.view and check their particle counts.
 */
package mars.drawingx.examples.particles;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mars.drawingx.Fx;
import mars.drawingx.drawing.View;
import mars.drawingx.examples.particles.rain.Rain;
import mars.drawingx.examples.particles.stream.Stream;
import mars.geometry.Vector;
import org.junit.Test;

public class ParticlesTest {

    static class Dot extends Particle {
        /**
         * Birth time, used both for the lifetime check and to identify a dot in births.
         */
        final double t0;

        Dot(double t0) {
            this.t0 = t0;
        }

        @Override
        public void draw(View view, double time) {
        }

        @Override
        public boolean isAlive(double time) {
            // The dot is alive from its birth up to t0 + 1, with that end excluded.
            return time < t0 + 1;
        }
    }

    /** One dot every 0.5 from time 1 on; each lives for 1. */
    static class Dots extends ParticleSystemUniform<Dot> {
        Dots() {
            // The start time 1 means no dot is generated before time 1.
            super(1);
        }

        @Override
        protected double interval(double time) {
            return 0.5;
        }

        @Override
        protected Dot generateParticle(double time) {
            return new Dot(time);
        }
    }

    static List<Double> births(List<Dot> dots) {
        List<Double> births = new ArrayList<>();
        for (Dot dot : dots) births.add(dot.t0);
        return births;
    }

    @Test
    public void uniformSystemEmitsEveryIntervalFromT0AndNothingAtTimeTo() {
        Dots dots = new Dots();
        // Generation covers from inclusive to to exclusive, so 2.0 is not in the first batch even
        // though it lies on the interval.
        assertEquals(Arrays.asList(1.0, 1.5), births(dots.generate(Double.NEGATIVE_INFINITY, 2.0)));
        // 2.0 appears here because the range starts at 2.0.
        assertEquals(Arrays.asList(2.0, 2.5), births(dots.generate(2.0, 2.6)));
    }

    @Test
    public void drawAddsTheNewbornAndDropsTheDead() {
        View view = Fx.view(100, 100);
        Dots dots = new Dots();
        // At 1.2 only the dot born at 1.0 exists.
        Fx.run(() -> dots.draw(view, 1.2));
        assertEquals(Arrays.asList(1.0), births(dots.particles));
        Fx.run(() -> dots.draw(view, 2.2));
        // By 2.2 the dot born at 1.0 died at 2.0, while those born at 1.5 and 2.0 are alive.
        assertEquals(Arrays.asList(1.5, 2.0), births(dots.particles));
    }

    @Test
    public void instantSystemKeepsItsParticlesAndGeneratesNothingLater() {
        ParticleSystemInstant<Dot> instant = new ParticleSystemInstant<>();
        instant.particles.add(new Dot(0));
        View view = Fx.view(100, 100);
        Fx.run(() -> instant.draw(view, 0.5));
        assertEquals(1, instant.particles.size());
        // The instant system keeps its added particle through a draw, and generate returns nothing
        // even over a long span.
        assertTrue(instant.generate(0, 100).isEmpty());
    }

    @Test
    public void rainAndStreamDrawParticles() {
        View view = Fx.view(800, 600);
        Rain rain = new Rain(0.0, 0.0003, new Vector(-800, -600), new Vector(1600, 2400));
        Stream stream = new Stream(new Vector(-300, -100), new Vector(0, 200), new Vector(600, 0));
        Fx.run(() -> {
            rain.draw(view, 0.3);
            stream.draw(view, 1.0);
        });
        // The count matches 0.3 / 0.0003 = 1000 drops, with one either way allowed.
        assertEquals(1000, rain.particles.size(), 1);
        assertTrue(stream.particles.size() > 50);
        // Drops that have fallen out of the rain's area are gone.
        Fx.run(() -> rain.draw(view, 10.0));
        // Half of all drops produced by time 10 would be 10 / 0.0003 / 2, about 16667; having
        // fewer than that shows dead drops are removed.
        assertTrue(rain.particles.size() < 10.0 / 0.0003 / 2);
    }
}
