/*
 * An enemy disc of radius 15 whose start point and fall speed are drawn at random at construction;
 * Game creates one each INTERVAL_ENEMY and checks it against projectiles.
 */
package mars.drawingx.examples.game;

import javafx.scene.paint.Color;

import mars.drawingx.drawing.View;
import mars.geometry.Vector;

/**
 * An enemy flying from top to bottom of the screen, derives from {@link Body}
 */
public class Enemy extends Body {
    static final Color COLOR = Color.hsb(150, 0.8, 0.96);

    /**
     * Creates an enemy at a given time, with some randomness in position and with velocity dependent on time.
     */
    public Enemy(double time) {
        // Spawns at y = 425 with x in [-350, 350). It falls at 30 to 60 units per time, twice that
        // by time 20.
        super(
                time,
                new Vector(-350 + 700 * Math.random(), 425),
                new Vector(0, (-30 - 30 * Math.random()) * (1 + time / 20)),
                15
        );
    }

    @Override
    public void draw(View view, double time) {
        // The local p is the current position and hides the field p, which is the start point.
        Vector p = positionAt(time);
        view.setFill(COLOR);
        view.fillCircleCentered(p, r);
    }
}
