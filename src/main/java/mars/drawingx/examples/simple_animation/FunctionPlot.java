/*
 * Plots tanh(tan(pπ/2)·sin(xπ)) across the whole visible width over a grid. One function unit
 * spans zoom view units, and p is tuned live. This is the same curve StreamParticle.fade uses for
 * opacity.
 */
package mars.drawingx.examples.simple_animation;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.paint.Color;
import javafx.scene.shape.StrokeLineJoin;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetDouble;
import mars.drawingx.gadgets.annotations.GadgetDoubleLogarithmic;
import mars.geometry.Vector;

public class FunctionPlot implements Drawing
{
    @GadgetDoubleLogarithmic(min = 0.000001, max = 1000000.0)
    Double gridInterval = 1.0;
    Integer gridSubdivision = 10;
    @GadgetDouble(min = 0.001, max = 1000)
    Double deltaX = 1.0;
    @GadgetDoubleLogarithmic(min = 0.001, max = 1000)
    Double zoom = 300.0;
    @GadgetDouble(min = -1, max = 1)
    Double p = 0.0;

    double function(double x) {
        // p=0 gives a flat zero line, and negative p flips the sign. As p nears 1 the tan factor
        // grows and the curve approaches a square wave between -1 and 1. At p=0.5 and x=0.5 the
        // value is tanh(1), about 0.76.
        return Math.tanh(-Math.tan(-p* Math.PI/2)*Math.sin(x*Math.PI));
    }

    @Override
    public void draw(View view) {
        DrawingUtils.clear(view, Color.hsb(0,0,0.2));
        // Grid lines are spaced zoom·gridInterval apart in view units: interval 1 with zoom 300
        // puts one line per function unit.
        DrawingUtils.drawGrid(view,zoom*gridInterval,gridSubdivision, Color.hsb(0,0,0.25), Color.hsb(0,0,0.35));
        view.setLineWidth(2);
        view.setLineJoin(StrokeLineJoin.ROUND);
        view.setStroke(Color.WHITE);
        List<Vector> points = new ArrayList<>();
        // x runs in function units from the left to the right edge, stepping deltaX/zoom. With
        // zoom 300 and deltaX 1, samples fall one view unit apart.
        for(double x = view.getCornerLowerLeft().x / zoom; x <= view.getCornerUpperRight().x / zoom; x += deltaX/zoom) {
            // Both coordinates are scaled by the same zoom, so the plot keeps a 1:1 aspect.
            points.add(new Vector(x*zoom,function(x)*zoom));
        }
        view.strokePolyline(points);
    }

    public static void main(String[] args) {
        DrawingApplication.launch(800,800);
    }
}
