package mars.drawingx.examples.game;

import mars.drawingx.examples.particles.ParticleSystemInstant;
import mars.geometry.Vector;
import mars.utils.Numeric;

/**
 * An explosion happening at a given scene time; consists of a given number of {@link ExplosionParticle}s
 * which remain active for a given duration. Derives from {@link ParticleSystemInstant}.
 */
public class Explosion extends ParticleSystemInstant<ExplosionParticle> {
    public Explosion(double t, Projectile projectile, Enemy enemy) {
        // Spawns 300 particles inside the enemy's disc. Each carries the enemy's velocity plus an
        // outward push of about 150, Gaussian-scaled.
        for (int i = 0; i < 300; i++) {
            particles.add(new ExplosionParticle(
                    t,
                    Math.max(0, 0.4 * (0.7 + Numeric.randomExponential(0.3))),
                    enemy.positionAt(t).add(Vector.randomInCircle(enemy.r)),
                    enemy.velocityAt(t).add(Vector.randomOnCircle(150).mul(Numeric.randomGaussian(1, 0.3)))
            ));
        }
    }
}
