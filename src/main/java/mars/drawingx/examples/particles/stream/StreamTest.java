/*
 * Shows a Stream whose source is a 200-long vertical segment at x=-300, flowing 600 units
 * rightward. The constructor launches an 800×400 drawing and passes Stream.class, whose static
 * fields carry the gadget annotations.
 */
package mars.drawingx.examples.particles.stream;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.application.Options;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.geometry.Vector;

public class StreamTest implements Drawing
{
    Stream stream = new Stream(new Vector(-300,-100),new Vector(0,200),new Vector(600,0));
    @GadgetAnimation(start = true)
    Double time = 0.0;


    @Override
    public void draw(View view) {
        DrawingUtils.clear(view);
        // stream.draw is inherited from ParticleSystem.
        stream.draw(view,time);
    }

    StreamTest() {
        Options options = new Options();
        options.drawingSize = new Vector(800,400);
        DrawingApplication.launch(this,options,this,Stream.class);
    }

    public static void main(String[] args) {
        new StreamTest();
    }
}
