/*
 * Draws a three-segment planar arm anchored at p0. Each joint is the previous one plus a polar
 * vector of that segment's length. The three angles animate independently at different speeds.
 * Each angle is measured from the x-axis, not relative to the previous segment.
 */
package mars.drawingx.examples.simple_animation;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.drawingx.gadgets.annotations.GadgetDouble;
import mars.geometry.Vector;

public class RotatingRobot implements Drawing
{
    @GadgetDouble(min = 0, max = 300)
    Double l1 = 150.0;
    @GadgetDouble(min = 0, max = 300)
    Double l2 = 80.0;
    @GadgetDouble(min = 0, max = 300)
    Double l3 = 45.0;

    @GadgetAnimation(min = 0, max = 2*Math.PI, speed = 1.7, loop = true, start = true)
    Double phi1 = 0.0;
    /**
     * The negative speed turns this joint the opposite way from the other two.
     */
    @GadgetAnimation(min = 0, max = 2*Math.PI, speed = -3.2, loop = true, start = true)
    Double phi2 = 0.0;
    @GadgetAnimation(min = 0, max = 2*Math.PI, speed = 5.5, loop = true, start = true)
    Double phi3 = 0.0;

    Boolean showGrid = true;

    Vector p0 = Vector.ZERO;


    @Override
    public void draw(View view) {
        DrawingUtils.clear(view, Color.hsb(0,0,0.2));
        if(showGrid)
            DrawingUtils.drawGrid(view,100, 5, Color.hsb(0, 0, 0.25),null);

        Vector p1 = p0.add(Vector.polar(l1,phi1));
        Vector p2 = p1.add(Vector.polar(l2,phi2));
        // p3 is the arm tip. With all angles at 0 the arm lies along the x-axis and ends at x=275.
        Vector p3 = p2.add(Vector.polar(l3,phi3));

        double r = 10;
        double w = 5;
        view.setLineWidth(w);
        view.setStroke(Color.hsb(0,0,1));
        // Segments are stroked before the joints are filled, so the circles cover the line ends.
        view.strokeLine(p0,p1);
        view.strokeLine(p1,p2);
        view.strokeLine(p2,p3);

        // The fixed base is gray, and the three moving joints get hues 0, 120 and 240.
        view.setFill(Color.hsb(0,0,0.5));
        view.fillCircleCentered(p0,r);
        view.setFill(Color.hsb(0,0.5,0.9));
        view.fillCircleCentered(p1,r);
        view.setFill(Color.hsb(120,0.5,0.9));
        view.fillCircleCentered(p2,r);
        view.setFill(Color.hsb(240,0.5,0.9));
        view.fillCircleCentered(p3,r);
    }

    public static void main(String[] args) {
        DrawingApplication.launchDefault(600,600);
    }
}
