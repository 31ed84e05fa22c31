/*
 * One particle whose position is recomputed from elapsed time on every draw rather than stepped.
 * It moves from p0 along v and is pushed sideways by a sine of the distance covered. Its opacity
 * rises and falls along that path via fade. isAlive reports it dead once the distance covered
 * reaches l.
 */
package mars.drawingx.examples.particles.stream;

import javafx.scene.paint.Color;

import mars.drawingx.drawing.View;
import mars.drawingx.examples.particles.Particle;
import mars.geometry.Vector;
import mars.utils.Graphics;

public class StreamParticle extends Particle
{
    private double t0;
    private Vector p0;
    private Vector v;
    private double l;
    private double amplitude;
    private double wavelength;
    private double offset;
    private double r;
    private double fade;
    private Color color;

    public StreamParticle(double t0, Vector p0, Vector v, double l, double amplitude, double wavelength, double offset, double r, double fade, Color color) {
        this.t0 = t0;
        this.p0 = p0;
        this.v = v;
        this.l = l;
        this.amplitude = amplitude;
        this.wavelength = wavelength;
        this.offset = offset;
        this.r = r;
        this.fade = fade;
        this.color = color;
    }

    /**
     * Since -tan(-x) equals tan(x), this is tanh(tan(fade·π/2)·sin(kπ)), which is zero at k=0 and
     * k=1 and peaks at k=0.5. With fade 0.5 the peak is tanh(1), about 0.76. Fades near 1 make tan
     * large, so the opacity flattens near 1 over most of the path.
     */
    double fade(double k) { return Math.tanh(-Math.tan(-fade* Math.PI/2)*Math.sin(k*Math.PI)); }

    @Override
    public void draw(View view, double time) {
        double tD = time - t0;
        double x = v.norm()*tD;
        // The phase uses distance, not time, so each wavelength travelled is one full sideways
        // cycle.
        double y = amplitude * Math.sin(offset + x/wavelength*2*Math.PI);
        Vector n = v.perp().normalized();
        Vector p = p0.add(v.mul(tD).add(n.mul(y)));
        view.setFill(Graphics.scaleColorOpacity(color,fade(x/l)));
        view.fillCircleCentered(p,r);
    }

    @Override
    public boolean isAlive(double time) {
        double tD = time - t0;
        // With speed 100 and l 600, the particle lives for 6 time units after t0.
        if(v.norm()*tD<l)
            return true;
        else
            return false;
    }
}
