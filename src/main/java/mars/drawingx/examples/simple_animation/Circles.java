/*
 * Draws n = 2^k diameters of a circle of radius rBig, spread over half a turn, with one dot on
 * each. The dot on diameter i sits at signed distance rBig·sin(m·phi + 2πt) from the center. Both
 * the line angle and the animation phase t therefore set where each dot is.
 */
package mars.drawingx.examples.simple_animation;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.drawingx.gadgets.annotations.GadgetDouble;
import mars.drawingx.gadgets.annotations.GadgetInteger;
import mars.geometry.Vector;

public class Circles implements Drawing
{
    @GadgetAnimation(start = true)
    Double time = 0.0;
    @GadgetDouble(min = 0, max = 40)
    Double period = 20.0;
    @GadgetDouble(min = 0, max = 400)
    Double rBig = 300.0;
    @GadgetDouble(min = 0, max = 200)
    Double rSmall = 4.0;
    @GadgetInteger
    Integer k = 6;
    @GadgetDouble(min = -8, max = 8)
    Double m = 3.0;

    @Override
    public void draw(View view) {
        DrawingUtils.clear(view);

        // For example, k=6 gives 64 diameters.
        int n = (int) Math.pow(2,k);
        // t is the fraction of the current period: time 25 with period 20 gives 0.25.
        double t = time / period % 1.0;

        //Kreise zeichnen
        //Rahmen
        view.setStroke(Color.hsb(0,0,0.1));
        view.setLineWidth(2);
        for(int i=0; i < n; i++) {
            // phi covers only [0, π), because each line already runs through the center to phi+π.
            double phi = Math.PI * i / n;
            view.strokeLine(
                    Vector.polar(rBig,phi),
                    Vector.polar(rBig,phi+Math.PI));
        }
        //Positionen
        view.setFill(Color.hsb(10,1,1));
        for(int i=0; i < n; i++) {
            double phi = Math.PI * i / n;
            // d ranges from -rBig to rBig, so a negative value moves the dot onto the opposite
            // half of its diameter.
            double d = rBig * Math.sin(m*phi + 2*Math.PI*t);
            view.fillCircleCentered(
                    Vector.polar(d,phi),
                    rSmall
            );
        }
    }

    public static void main(String[] args) {
        DrawingApplication.launch(700,700);
    }
}
