/*
 * Adds nothing to ExplosionParticle: it has the same colour, radius-2 disc and linear fade, and
 * only the type differs.
 */
package mars.drawingx.examples.game;

import mars.geometry.Vector;

/**
 * A spark of a projectile's trail: it flies from p at time t0 with velocity v and fades out over
 * the duration tD, drawn as an {@link ExplosionParticle}.
 */
public class ProjectileParticle extends ExplosionParticle {
    public ProjectileParticle(double t0, double tD, Vector p, Vector v) {
        super(t0, tD, p, v);
    }
}
