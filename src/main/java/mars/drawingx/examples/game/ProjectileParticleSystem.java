package mars.drawingx.examples.game;

import mars.drawingx.examples.particles.ParticleSystemUniform;
import mars.geometry.Vector;
import mars.utils.Numeric;

/**
 * A particle system trailing a {@link Projectile}, consisting of any number of {@link ProjectileParticle}s
 * being emitted at a fixed interval. Derives from {@link ParticleSystemUniform}.
 */
public class ProjectileParticleSystem extends ParticleSystemUniform<ProjectileParticle> {
    public static Double INTERVAL_PARTICLE_PROJECTILE = 0.002;

    Projectile projectile;

    @Override
    protected double interval(double time) {
        // A fixed interval, so 500 particles per time unit regardless of time.
        return INTERVAL_PARTICLE_PROJECTILE;
    }

    public ProjectileParticleSystem(double t, Projectile projectile) {
        super(t);
        this.projectile = projectile;
    }

    @Override
    protected ProjectileParticle generateParticle(double time) {
        // Particles start at the projectile's current position. Their velocity is its velocity
        // plus Gaussian noise, scaled to 40% to 90%, so the trail lags behind.
        Vector p = projectile.positionAt(time);
        Vector v = projectile.velocityAt(time);
        return new ProjectileParticle(
                time,
                0.4 * (0.7 + Numeric.randomExponential(0.3)),
                p,
                v.add(Vector.randomGaussian(20)).mul(0.4 + 0.5 * Math.random())
        );
    }

    /**
     * Counts the particles currently held in the base class list.
     */
    public int getParticleCount() {
        return particles.size();
    }
}
