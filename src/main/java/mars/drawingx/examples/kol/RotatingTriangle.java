/*
 * Draws a regular n-gon of radius r turning at speed turns per time unit, plus n dots on the same
 * spokes. Each dot's distance from the centre is r·sin(alpha), so the dots swing in through the
 * centre and out to the opposite side.
 */
package mars.drawingx.examples.kol;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.drawingx.gadgets.annotations.GadgetDouble;
import mars.drawingx.gadgets.annotations.GadgetInteger;
import mars.geometry.Vector;

public class RotatingTriangle implements Drawing {
    @GadgetAnimation(start = true)
    Double time = 0.0;
    @GadgetDouble(min = -1, max = 1)
    Double speed = 0.2;
    @GadgetDouble(min = 0, max = 300)
    Double r = 200.0;
    @GadgetInteger
    int n = 3;

    @Override
    public void draw(View view) {
        DrawingUtils.clear(view, Color.hsb(0, 0, 0.1));

        // For example, speed 0.2 gives one full turn every 5 time units.
        double alpha = speed * 2 * Math.PI * time;
        Vector[] p = new Vector[n];
        for (int i = 0; i < n; i++) {
            double phi = alpha + 2 * Math.PI * i / n;
            p[i] = Vector.polar(r, phi);
        }

        view.setFill(Color.hsb(240, 0.7, 0.8));
        view.fillPolygon(p);

        view.setFill(Color.hsb(0, 0.7, 0.8));
        for (int i = 0; i < n; i++) {
            double phi = alpha + 2 * Math.PI * i / n;
            // When sin(alpha) = 1 the dots sit on the vertices. When it is negative, the dots
            // appear across the centre from their spoke.
            Vector c = Vector.polar(r * Math.sin(alpha), phi);
            view.fillCircleCentered(c, r / 8);
        }
    }

    public static void main(String[] args) {
        DrawingApplication.launch(800, 800);
    }
}
