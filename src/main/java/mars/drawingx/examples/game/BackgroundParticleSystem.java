/*
 * Spawns background particles at a rate that rises with scene time. The spawn interval shrinks and
 * each particle's downward speed grows by the same factor, 1 + time / 20, which is also used for
 * enemy speed.
 */
package mars.drawingx.examples.game;

import mars.drawingx.examples.particles.ParticleSystemUniform;
import mars.geometry.Vector;
import mars.utils.Numeric;

public class BackgroundParticleSystem extends ParticleSystemUniform<BackgroundParticle> {
    public static Double INTERVAL_PARTICLE_BACKGROUND = 0.05;

    public BackgroundParticleSystem() {
        super(-10);
    }

    @Override
    protected double interval(double time) {
        // At time 0 the spacing is 0.05 s. At time 20 it is 0.025 s, so twice as many particles
        // are emitted.
        return INTERVAL_PARTICLE_BACKGROUND / (1 + time / 20);
    }

    @Override
    protected BackgroundParticle generateParticle(double time) {
        // Starts along y = 500 with x spread over ±500, falling at 180 to 360 units per second
        // before the speed-up factor is applied.
        return new BackgroundParticle(
                time,
                new Vector(-500 + 1000 * Math.random(), 500),
                new Vector(0, 6 * (-30 - 30 * Math.random()) * (1 + time / 20)),
                Numeric.randomExponential(100),
                0.05 * Math.random()
        );
    }
}
