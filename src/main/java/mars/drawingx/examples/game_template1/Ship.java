package mars.drawingx.examples.game_template1;

import javafx.scene.paint.Color;

import mars.drawingx.drawing.View;
import mars.geometry.Vector;

/**
 * The player's ship, derives from {@link Body}
 */
public class Ship extends Body {
    static final Color COLOR = Color.hsb(220, 0.8, 0.96);

    /**
     * Creates the ship at time zero, bottom of the window
     */
    public Ship() {
        // Zero velocity; radius 20 is the r that draw uses.
        super(0, new Vector(0, -300), Vector.ZERO, 20);
    }

    @Override
    public void draw(View view, double time) {
        Vector p = positionAt(time);
        view.setFill(COLOR);
        view.fillCircleCentered(p, r);
    }
}
