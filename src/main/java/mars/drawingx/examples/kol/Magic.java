/*
 * Draws an animated figure: rotating background wedges, six wobbling strokes, arcs, an elliptical
 * head outline with two flapping polyline ears, two alternating white bars and two eyes with
 * circling pupils. Every coordinate is multiplied by c, so the figure scales with the window. Each
 * animated part reads the same gadget-driven time but moves at its own frequency, so the motion
 * rarely repeats in sync.
 */
package mars.drawingx.examples.kol;

import javafx.scene.paint.Color;
import javafx.scene.shape.ArcType;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.application.Options;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.geometry.Vector;

public class Magic implements Drawing {
    @GadgetAnimation(start = true)
    Double time = 0.0;

    @Override
    public void draw(View view) {
        // With a 600×600 view, c = 75, so the figure spans roughly ±4c = ±300.
        double c = view.getSize().min() / 8;

        DrawingUtils.clear(view, Color.hsb(306, 0.5, 0.4));

        view.setFill(Color.hsb(306, 0.5, 0.44));
        final int n = 12;
        // Only the even sectors of 12 are filled, giving six 30° wedges. Their radius of 10c
        // reaches past the view corners. The start angle advances 30° per time unit, so the stripe
        // pattern repeats every 2 time units.
        for (int i = 0; i < n; i += 2)
            view.fillArcCentered(new Vector(0, 0), new Vector(10 * c), (time + i) * 2 * Math.PI / n, 2 * Math.PI / n, ArcType.ROUND);

        view.setStroke(Color.WHITE);
        view.setLineWidth(c * 0.012);
        // Each stroke runs from a fixed point beside the centre to an end point circling radius
        // 0.25c around its own anchor. The distinct angular rates keep the six strokes out of
        // step.
        view.strokeLine(
                new Vector(-4.0 / 3, -1.0 / 3).mul(c),
                new Vector(-3, 0.25).add(Vector.polar(0.25, -1.231 * time)).mul(c)
        );
        view.strokeLine(
                new Vector(4.0 / 3, -1.0 / 3).mul(c),
                new Vector(3, 0.25).add(Vector.polar(0.25, -2.163 * time)).mul(c)
        );
        view.strokeLine(
                new Vector(-4.0 / 3, -2.0 / 3).mul(c),
                new Vector(-10.0 / 3, -2.0 / 3).add(Vector.polar(0.25, -1.756 * time)).mul(c)
        );
        view.strokeLine(
                new Vector(4.0 / 3, -2.0 / 3).mul(c),
                new Vector(10.0 / 3, -2.0 / 3).add(Vector.polar(0.25, 2.215 * time)).mul(c)
        );
        view.strokeLine(
                new Vector(-4.0 / 3, -3.0 / 3).mul(c),
                new Vector(-3, -19.0 / 12).add(Vector.polar(0.25, 1.536 * time)).mul(c)
        );
        view.strokeLine(
                new Vector(4.0 / 3, -3.0 / 3).mul(c),
                new Vector(3, -19.0 / 12).add(Vector.polar(0.25, 1.937 * time)).mul(c)
        );

        view.setLineWidth(c * 0.12);
        view.setLineCap(StrokeLineCap.SQUARE);
        view.strokeArc(
                new Vector(-2, -2).mul(c),
                new Vector(2, 2).mul(c),
                0, Math.PI
        );
        view.strokeArc(
                new Vector(0, -2).mul(c),
                new Vector(2, 2).mul(c),
                0, Math.PI
        );
        view.strokeArc(
                new Vector(-2, -2).mul(c),
                new Vector(4, 2).mul(c),
                Math.PI, Math.PI
        );

        double headRH = 1.3, headRV = 2.0;

        // The bounding box is centred on the origin with half-extents headRH and headRV, making
        // this the upper half of the ellipse that the ear calculation below intersects.
        view.strokeArc(
                new Vector(-headRH, -headRV).mul(c),
                new Vector(2 * headRH, 2 * headRV).mul(c),
                0, Math.PI
        );

        view.setLineCap(StrokeLineCap.BUTT);
        view.setLineJoin(StrokeLineJoin.MITER);
        // Each ear end point is solved from x²/headRH² + y²/headRV² = 1, so the ears start and end
        // on the head outline. At y1 = 4/3 this gives x ≈ 0.97; at y2 = 1.8 it gives x ≈ 0.57.
        double y1 = 2 * headRV / 3;
        double intersection1X = Math.sqrt((1 - Math.pow(y1, 2) / Math.pow(headRV, 2)) * Math.pow(headRH, 2));
        double y2 = 9 * headRV / 10;
        double intersection2X = Math.sqrt((1 - Math.pow(y2, 2) / Math.pow(headRV, 2)) * Math.pow(headRH, 2));
        double[] xOffsets = new double[]{
                intersection1X,
                1.4 * headRH,
                2.3 * headRH,
                1.4 * headRH,
                intersection2X,
        };
        // d1 swings between 0.1 and 0.7 at 0.242 cycles per time unit, and d2 at 0.381. These
        // shift the middle ear points up and down, so the ears flap independently.
        double d1 = 0.4 + 0.3 * Math.sin(0.242 * time * 2 * Math.PI);
        double[] yValuesL = new double[]{
                y1,
                headRV + d1 / 3,
                3 * headRV / 5 + d1,
                4 * headRV / 3 + d1 / 3,
                y2,
        };
        double d2 = 0.4 + 0.3 * Math.sin(0.381 * time * 2 * Math.PI);
        double[] yValuesR = new double[]{
                y1,
                headRV + d2 / 3,
                3 * headRV / 5 + d2,
                4 * headRV / 3 + d2 / 3,
                y2,
        };
        Vector[] earLeft = new Vector[xOffsets.length];
        Vector[] earRight = new Vector[xOffsets.length];
        // The left ear mirrors the x offsets but uses its own y values.
        for (int i = 0; i < xOffsets.length; i++) {
            earLeft[i] = new Vector(-xOffsets[i], yValuesL[i]).mul(c);
            earRight[i] = new Vector(xOffsets[i], yValuesR[i]).mul(c);
        }
        view.strokePolyline(earLeft);
        view.strokePolyline(earRight);

        view.setFill(Color.WHITE);

        // k1 is a triangle wave, going 1 → 0 → 1 every 2 time units, and k2 is its complement. The
        // bar heights, 0.6·(0.7 + 0.4k)·c, therefore alternate between 0.42c and 0.66c.
        double k1 = Math.abs(time % 2 - 1);
        double k2 = 1 - k1;
        view.fillRect(
                new Vector(-0.5, -17.0 / 10).mul(c),
                new Vector(0.45, -6.0 / 10 * (0.7 + 0.4 * k1)).mul(c)
        );
        view.fillRect(
                new Vector(0.05, -17.0 / 10).mul(c),
                new Vector(0.45, -6.0 / 10 * (0.7 + 0.4 * k2)).mul(c)
        );

        view.setLineWidth(c * 0.048);
        view.setFill(Color.hsb(173, 0.64, 0.68));

        double eyeH = 0.55 * c;
        double eyeV = 5.0 / 12 * c;
        double eyeR = 0.25 * c;
        double pupilR = eyeR * 0.5;
        Vector cl = new Vector(-eyeH, +eyeV);
        Vector cr = new Vector(+eyeH, +eyeV);
        // Pupils orbit at 0.5·(eyeR − pupilR), which keeps them inside the eye outline. Both make
        // one turn per time unit, in opposite directions, with the left starting half a turn
        // ahead. The outlines are stroked after the pupils so they stay on top.
        view.fillCircleCentered(cl.add(Vector.polar(0.5 * (eyeR - pupilR), (time + 0.5) * 2 * Math.PI)), pupilR);
        view.fillCircleCentered(cr.add(Vector.polar(0.5 * (eyeR - pupilR), -time * 2 * Math.PI)), pupilR);
        view.strokeCircleCentered(cl, eyeR);
        view.strokeCircleCentered(cr, eyeR);
    }

    public static void main(String[] args) {
        Options options = new Options();
        options.constructGui = false;
        options.drawingSize = new Vector(600, 600);
        DrawingApplication.launch(options);
    }
}
