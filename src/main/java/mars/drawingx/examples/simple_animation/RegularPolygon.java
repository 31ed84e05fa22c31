/*
 * Strokes the outline of a regular n-gon of radius r, rotated by alpha. Each edge joins two
 * consecutive vertices placed on a circle around the origin.
 */
package mars.drawingx.examples.simple_animation;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetDouble;
import mars.geometry.Vector;

public class RegularPolygon  implements Drawing
{
    Integer n = 6;
    @GadgetDouble(min = 0, max = 300)
    Double r = 200.0;
    @GadgetDouble(min = 0, max = 2*Math.PI)
    Double alpha = 0.0;

    Vector getVertex(int i) {
        return Vector.polar(
                r,
                alpha + i*2* Math.PI/n
        );
    }

    @Override
    public void draw(View view) {
        DrawingUtils.clear(view, Color.hsb(0,0,0.2));
        view.setStroke(Color.WHITE);
        view.setLineWidth(2);
        // Any n of zero or less draws nothing.
        for(int i=0; i < n; i++) {
            // For i = n-1, getVertex(n) lands at alpha+2π, the same point as vertex 0. This closes
            // the outline without wrapping the index.
            view.strokeLine(getVertex(i),getVertex(i+1));
        }
    }

    public static void main(String[] args) {
        DrawingApplication.launchDefault(600,600);
    }
}
