/*
 * Emits StreamParticles from a source segment that starts at p and spans d. Each particle moves in
 * direction l for a distance equal to l's length, with a random speed, wave shape, size, fade and
 * colour. The static gadget fields are shared by every Stream and are read only inside generate.
 * Each particle keeps the values drawn at its birth, so changing a control affects only particles
 * spawned afterwards. Spawn times are separated by exponential gaps whose argument depends on both
 * flow and the segment length.
 */
package mars.drawingx.examples.particles.stream;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.paint.Color;

import mars.drawingx.examples.particles.ParticleSystem;
import mars.drawingx.gadgets.annotations.GadgetDouble;
import mars.drawingx.gadgets.annotations.GadgetDoubleLogarithmic;
import mars.geometry.Vector;
import mars.utils.Numeric;

public class Stream extends ParticleSystem<StreamParticle>
{
    /**
     * The gap argument is 1/(flow·|d|); with flow 0.5 and a segment 200 long it is 0.01.
     */
    @GadgetDoubleLogarithmic(min = 0.01, max = 100.0)
    static Double flow = 0.5;
    @GadgetDouble(min = 10, max = 600)
    static Double speed = 100.0;
    /**
     * Each SdRatio field scales its mean to give the second argument of randomGaussian; speed 100
     * with ratio 0.1 gives 10.
     */
    @GadgetDouble(min = 0.0, max = 1.0)
    static Double speedSdRatio = 0.1;
    @GadgetDouble(min = 0.0, max = 800.0)
    static Double amplitude = 20.0;
    @GadgetDouble(min = 0.0, max = 1.0)
    static Double amplitudeSdRatio = 0.1;
    @GadgetDouble(min = 0.0, max = 1600.0)
    static Double wavelength = 800.0;
    @GadgetDouble(min = 0.0, max = 1.0)
    static Double wavelengthSdRatio = 0.2;
    @GadgetDouble(min = 0, max = 20)
    static Double rMin = 2.0;
    @GadgetDouble(min = 0, max = 20)
    static Double rMax = 10.0;
    @GadgetDouble(min = 0, max = 1)
    static Double fadeMin = 0.5;
    @GadgetDouble(min = 0, max = 1)
    static Double fadeMax = 0.9;
    /**
     * The hue mean is hueSpeed·t, so colour drifts with spawn time: at t=3 the mean hue is 30
     * degrees.
     */
    @GadgetDouble(min = 0.0, max = 360.0)
    static Double hueSpeed = 10.0;
    @GadgetDouble(min = 0.0, max = 360.0)
    static Double sdHue = 5.0;
    @GadgetDouble(min = 0, max = 1)
    static Double satMin = 0.4, satMax = 0.7;
    @GadgetDouble(min = 0, max = 1)
    static Double briMin = 1.0, briMax = 1.0;
    @GadgetDouble(min = 0, max = 1)
    static Double opacity = 0.5;

    private Vector p;
    private Vector d;
    private Vector l;



    public Stream(Vector p, Vector d, Vector l) {
        this.p = p;
        this.d = d;
        this.l = l;
    }

    @Override
    public List<StreamParticle> generate(double timeFrom, double timeTo) {
        ArrayList<StreamParticle> particles = new ArrayList<>();
        // Starting at max(0, timeFrom) means no particles are ever spawned for negative times. The
        // loop stops once the accumulated gap passes timeTo.
        for(double t = Math.max(0,timeFrom); t<timeTo;) {
            t += Numeric.randomExponential(1.0 / (flow*d.norm()));
            // The last gap usually overshoots timeTo, and that draw is discarded rather than
            // carried into the next call.
            if(t<timeTo) {
                particles.add(new StreamParticle(
                        t,
                        p.add(d.mul(Numeric.random())),
                        l.normalizedTo(Numeric.randomGaussian(speed, speed * speedSdRatio)),
                        l.norm(),
                        Numeric.randomGaussian(amplitude, amplitude * amplitudeSdRatio),
                        Numeric.randomGaussian(wavelength, wavelength * wavelengthSdRatio),
                        Numeric.random(2*Math.PI),
                        Numeric.random(rMin,rMax),
                        Numeric.random(fadeMin,fadeMax),
                        Color.hsb(
                                Numeric.randomGaussian(hueSpeed*t,sdHue),
                                Numeric.random(satMin,satMax),
                                Numeric.random(briMin,briMax),
                                opacity
                        )
                ));
            }
        }
        return particles;
    }
}
