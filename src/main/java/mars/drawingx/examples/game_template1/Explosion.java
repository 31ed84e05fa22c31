package mars.drawingx.examples.game_template1;

import mars.drawingx.examples.particles.ParticleSystemInstant;

/**
 * An explosion happening at a given scene time; consists of a given number of {@link ExplosionParticle}s
 * which remain active for a given duration. Derives from {@link ParticleSystemInstant}.
 */
public class Explosion extends ParticleSystemInstant<ExplosionParticle> {
    public Explosion(double t, Projectile projectile, Enemy enemy) {
    }
}
