/*
 * A small radius-4 body fired by a click; Game sets its velocity, tests it against enemies and
 * removes it on a hit or once it is far away.
 */
package mars.drawingx.examples.game;

import javafx.scene.paint.Color;

import mars.drawingx.drawing.View;
import mars.geometry.Vector;

/**
 * A projectile fired at time t0 from p, flying with velocity v; derives from {@link Body}
 */
public class Projectile extends Body {
    static final Color COLOR = Color.hsb(50, 0.6, 1);

    public Projectile(double t0, Vector p, Vector v) {
        super(t0, p, v, 4);
    }

    @Override
    public void draw(View view, double time) {
        view.setFill(COLOR);
        view.fillCircleCentered(positionAt(time), r);
    }
}
