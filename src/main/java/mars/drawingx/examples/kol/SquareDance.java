/*
 * Animates two rectangles through four keyframes of centre (cs) and half-size (rs), moving
 * linearly to the next keyframe every stateDuration. The second rectangle starts two keyframes
 * ahead. Keyframes 0/2 and 1/3 are point reflections of each other, so the two rectangles always
 * mirror each other through the origin.
 */
package mars.drawingx.examples.kol;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.geometry.Vector;

public class SquareDance implements Drawing {
    @GadgetAnimation(start = true)
    Double time = 0.0;
    double stateDuration = 1.0;
    Vector[] cs = {new Vector(-50, 100), new Vector(100, 50), new Vector(50, -100), new Vector(-100, -50)};
    Vector[] rs = {new Vector(50, 100), new Vector(100, 50), new Vector(50, 100), new Vector(100, 50)};

    public void drawRect(View view, int kOffset, Color color) {
        // tn counts keyframes elapsed, and its fraction t is the progress toward the next
        // keyframe. For example, at time 2.5 with kOffset 0, k0 = 2, k1 = 3 and t = 0.5, giving
        // centre (−25, −75) and half-size (75, 75). With kOffset 2, the centre is (25, 75).
        double tn = time / stateDuration;
        // kOffset shifts the starting state, so rectangles 0 and 2 stay half a cycle apart. This
        // assumes time ≥ 0, or k0 can go negative.
        int k0 = (kOffset + (int) tn) % cs.length;
        int k1 = (k0 + 1) % cs.length;
        double t = tn % 1;
        Vector c = Vector.lerp(cs[k0], cs[k1], t);
        Vector r = Vector.lerp(rs[k0], rs[k1], t);
        view.setFill(color);
        view.fillRectCentered(c, r);
    }

    @Override
    public void draw(View view) {
        DrawingUtils.clear(view, Color.hsb(0, 0, 0.1));
        // The grid is drawn before the rectangles so they cover it.
        DrawingUtils.drawGrid(view, 100, 10, Color.hsb(0, 0, 0.2), Color.hsb(0, 0, 0.3));
        drawRect(view, 0, Color.hsb(320, 0.7, 0.8));
        drawRect(view, 2, Color.hsb(220, 0.7, 0.8));
    }

    public static void main(String[] args) {
        DrawingApplication.launch(800, 800);
    }
}
