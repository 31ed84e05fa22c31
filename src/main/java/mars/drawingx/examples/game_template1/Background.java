package mars.drawingx.examples.game_template1;

import javafx.scene.paint.Color;

import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;

/**
 * The background, responsible for clearing the canvas to dark gray
 */
public class Background {
    /**
     * Clears the canvas, so it must be drawn before anything else.
     */
    public void draw(View view, double time) {
        DrawingUtils.clear(view, Color.hsb(0, 0, 0.1));
    }
}
