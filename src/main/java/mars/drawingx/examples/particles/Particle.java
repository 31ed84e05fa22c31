/*
 * The contract a ParticleSystem relies on: draw at a scene time, and report death so the particle
 * can be dropped.
 */
package mars.drawingx.examples.particles;

import mars.drawingx.drawing.View;

/**
 * A particle of a {@link ParticleSystem}: it draws itself at a given scene time and tells when it
 * has died.
 */
public abstract class Particle {
    
    public abstract void draw(View view, double time);
    
    public abstract boolean isAlive(double time);
    
}
