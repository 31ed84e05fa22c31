/*
 * Clears the view to a dark gray each frame, then draws the Rain system at the animated time.
 * RecurseGadgets exposes the Rain object's own controls alongside the time animation.
 */
package mars.drawingx.examples.particles.rain;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.drawingx.gadgets.annotations.RecurseGadgets;
import mars.geometry.Vector;

public class RainTest implements Drawing
{
    @GadgetAnimation(start = true)
    Double time = 0.0;

    @RecurseGadgets
    Rain rain = new Rain(0.0,0.0003,new Vector(-800,-600),new Vector(1600,2400));

    @Override
    public void draw(View view) {
        // Clearing before drawing stops particles from earlier frames from staying on screen.
        DrawingUtils.clear(view, Color.hsb(0, 0, 0.1));
        rain.draw(view,time);
    }

    public static void main(String[] args) {
        DrawingApplication.launch(800,600);
    }
}
