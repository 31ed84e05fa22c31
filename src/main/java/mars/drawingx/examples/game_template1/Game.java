/*
 * Runs the template shooter frame by frame: each draw first updates the world for the current
 * time, spawning due enemies, dropping bodies that flew too far and resolving hits. It then draws
 * the background, enemies, projectiles, explosions and finally the ship. Motion comes from each
 * body's start time, so state changes only at spawns, removals and clicks.
 */
package mars.drawingx.examples.game_template1;

import java.util.ArrayList;
import java.util.List;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;

/**
 * The template shooter: enemies fall from the top, a left click fires a projectile from the ship
 * toward the pointer, and a projectile that reaches an enemy explodes with it.
 */
public class Game implements Drawing {
    static final double INTERVAL_ENEMY = 1.0;
    static final double SPEED_PROJECTILE = 600;
    /** Bodies farther than this from the origin have left the screen and are dropped. */
    static final double DISTANCE_GONE = 1000;

    @GadgetAnimation(start = true)
    Double time = 0.0;

    Background background = new Background();
    Ship ship = new Ship();
    List<Enemy> enemies = new ArrayList<>();
    List<Projectile> projectiles = new ArrayList<>();
    List<Explosion> explosions = new ArrayList<>();
    double timeNextEnemy = 0;

    @Override
    public void draw(View view) {
        // Catches up on every missed spawn, each with its own birth time: a first draw at time 2.4
        // adds enemies born at 0, 1 and 2.
        for (; timeNextEnemy <= time; timeNextEnemy += INTERVAL_ENEMY)
            enemies.add(new Enemy(timeNextEnemy));
        enemies.removeIf(enemy -> enemy.positionAt(time).norm() > DISTANCE_GONE);
        // The || skips hit tests for projectiles already too far. Otherwise every enemy within the
        // sum of radii, 15 + 4 = 19, is removed with an explosion, and the projectile goes with
        // it.
        projectiles.removeIf(projectile ->
                projectile.positionAt(time).norm() > DISTANCE_GONE || enemies.removeIf(enemy -> {
                    boolean hit = enemy.positionAt(time).distanceTo(projectile.positionAt(time)) < enemy.r + projectile.r;
                    if (hit) explosions.add(new Explosion(time, projectile, enemy));
                    return hit;
                }));

        background.draw(view, time);
        for (Enemy enemy : enemies) enemy.draw(view, time);
        for (Projectile projectile : projectiles) projectile.draw(view, time);
        for (Explosion explosion : explosions) explosion.draw(view, time);
        ship.draw(view, time);
    }

    @Override
    public void receiveEvent(InputEvent event, InputState state, Vector pointerWorld, Vector pointerView) {
        if (event.isMouseButtonPress(1)) {
            Vector p = ship.positionAt(time);
            projectiles.add(new Projectile(time, p, pointerWorld.sub(p).normalizedTo(SPEED_PROJECTILE)));
        }
    }

    public static void main(String[] args) {
        DrawingApplication.launch(800, 850);
    }
}
