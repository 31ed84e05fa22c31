/*
 * Draws a diamond warning sign: a yellow square rotated 45° with a thick black border, holding a
 * black housing with red, yellow and green lights stacked top to bottom.
 */
package mars.drawingx.examples.kol;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.application.Options;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.geometry.Vector;

/**
 * A diamond-shaped warning sign showing a traffic light
 */
public class SemaphoreSign implements Drawing {
    @Override
    public void draw(View view) {
        DrawingUtils.clear(view, Color.hsb(0, 0, 0.5));

        double a = 200;
        // a is the half-diagonal, so the diamond is 400 units from corner to corner.
        Vector[] corners = {
                new Vector(+a, 0),
                new Vector(0, +a),
                new Vector(-a, 0),
                new Vector(0, -a)
        };
        // The fill comes before the stroke so the 20-unit border, centred on the edge, stays
        // visible on both sides.
        view.setFill(Color.hsb(60, 0.7, 0.96));
        view.fillPolygon(corners);
        view.setLineWidth(20);
        view.setStroke(Color.hsb(0, 0, 0));
        view.strokePolygon(corners);

        double r = 32;
        double d = 12;
        view.setFill(Color.hsb(0, 0, 0));
        // The second vector holds half-extents: 44 by 120. Around lights of radius 32 centred at y
        // = ±76, this leaves a margin of exactly d = 12.
        view.fillRectCentered(Vector.ZERO, new Vector(r + d, 3 * r + 2 * d));
        view.setFill(Color.hsb(0, 0.7, 0.96));
        // Light centres are 2r + d = 76 apart, leaving a gap of d between neighbouring lights.
        view.fillCircleCentered(new Vector(0, 2 * r + d), r);
        view.setFill(Color.hsb(60, 0.7, 0.96));
        view.fillCircleCentered(new Vector(0, 0), r);
        view.setFill(Color.hsb(120, 0.7, 0.96));
        view.fillCircleCentered(new Vector(0, -2 * r - d), r);
    }

    public static void main(String[] args) {
        Options options = new Options();
        options.constructGui = false;
        options.drawingSize = new Vector(600, 600);
        DrawingApplication.launch(options);
    }
}
