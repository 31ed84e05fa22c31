/*
 * Draws the player's ship as an equilateral triangle whose base is replaced by a circular arc
 * centred on the apex. N_WAVES fainter arcs grow outward from it, each repeating every T_PERIOD
 * seconds.
 */
package mars.drawingx.examples.game;

import javafx.scene.paint.Color;
import javafx.scene.shape.ArcType;
import javafx.scene.shape.StrokeLineCap;

import mars.drawingx.drawing.View;
import mars.geometry.Vector;
import mars.utils.Graphics;

public class Ship extends Body {
    static final Color COLOR = Color.hsb(220, 0.8, 0.96);
    static final int N_WAVES = 3;
    static final double T_PERIOD = 2.0;

    public Ship() {
        super(0, new Vector(0, -300), Vector.ZERO, 20);
    }

    @Override
    public void draw(View view, double time) {
        Vector p = positionAt(time);
        // The vertices sit at 90°, 210° and 330° on a circle of radius r, and l = r√3 is the side
        // length. An arc of radius l about the top, spanning 240° to 300°, therefore ends exactly
        // at the left and right vertices.
        Vector top = p.add(Vector.polar(r, Math.PI / 2));
        Vector left = p.add(Vector.polar(r, 7 * Math.PI / 6));
        Vector right = p.add(Vector.polar(r, 11 * Math.PI / 6));
        double l = r * Math.sqrt(3);

        view.setLineCap(StrokeLineCap.ROUND);
        view.setStroke(COLOR);
        view.setLineWidth(3.5);
        view.strokePolyline(left, top, right);
        view.strokeArcCentered(top, new Vector(l), 4 * Math.PI / 3, Math.PI / 3, ArcType.OPEN);

        view.setFill(Graphics.scaleColorOpacity(COLOR, 0.7));
        view.fillPolygon(top, left, right);
        view.fillArcCentered(top, new Vector(l), 4 * Math.PI / 3, Math.PI / 3, ArcType.OPEN);

        for (int k = 0; k < N_WAVES; k++) {
            // c is each wave's phase in [0, 1), with waves staggered by 1/N_WAVES. Opacity sin(πc)
            // is 0 at both ends, so a wave fades in and out instead of jumping. For example, with
            // k = 0 and time = 1, c = 0.5, the radius is l·(1 + 0.5·(1/3 + 0.5)) ≈ 1.42l and the
            // opacity is 1.
            double c = (1.0 * k / N_WAVES + time / T_PERIOD) % 1;
            double d = l * (1 + 0.5 * (1.0 / N_WAVES + c));
            view.setStroke(Graphics.scaleColorOpacity(COLOR, Math.max(0, Math.sin(Math.PI * c))));
            view.strokeArcCentered(top, new Vector(d), 4 * Math.PI / 3, Math.PI / 3, ArcType.OPEN);
        }
    }
}
