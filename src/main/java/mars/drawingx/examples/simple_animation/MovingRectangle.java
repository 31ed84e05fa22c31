/*
 * Animates a rounded square sliding along the x-axis over a grid. The looping animation gadget
 * drives x from -200 to 200 at speed 100.
 */
package mars.drawingx.examples.simple_animation;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.geometry.Vector;

public class MovingRectangle implements Drawing
{
    @GadgetAnimation(min = -200, max = 200, speed = 100, loop = true, start = true)
    Double x = -200.0;

    @Override
    public void draw(View view) {
        DrawingUtils.clear(view,Color.hsb(0,0, 0.2));
        DrawingUtils.drawGrid(view, Color.hsb(0,0, 0.3));
        // The center is (x, 0), so the square moves only horizontally.
        Vector c = Vector.UNIT_X.mul(x);
        // The same vector r is passed as both vector arguments after the center of
        // strokeRoundRectCentered.
        Vector r = Vector.DIAGONAL.mul(20);
        view.setStroke(Color.hsb(30,1,1));
        view.setLineWidth(4);
        view.strokeRoundRectCentered(c,r,r);
    }

    public static void main(String[] args) {
        DrawingApplication.launch(600,200);
    }
}
