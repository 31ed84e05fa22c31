/*
 * Runs Game against an offscreen Fx.view, setting its time by hand and drawing each step. It
 * checks that a projectile aimed at a moving enemy meets it, explodes, and leaves one enemy fewer
 * than were spawned. Projectile's motion is checked against a straight-line formula.
 */
package mars.drawingx.examples.game;

import static org.junit.Assert.*;

import mars.drawingx.Fx;
import mars.drawingx.drawing.View;
import mars.geometry.Vector;
import mars.input.InputEventMouseButtonPressed;
import org.junit.Test;

public class GameTest {

    @Test
    public void aProjectileFiredAtAnEnemyExplodesWithIt() {
        Game game = new Game();
        View view = Fx.view(800, 850);
        // Setting time to 2 before the first draw yields exactly 3 enemies.
        game.time = 2.0;
        Fx.run(() -> game.draw(view));
        assertEquals(3, game.enemies.size());

        // Aim where the first enemy will be when the projectile gets there.
        Enemy enemy = game.enemies.get(0);
        Vector target = enemy.positionAt(game.time);
        // A fixed-point refinement: each pass aims at the enemy's position after the flight time
        // to the previous aim point. Five passes are taken as close enough.
        for (int i = 0; i < 5; i++)
            target = enemy.positionAt(game.time + target.distanceTo(game.ship.positionAt(game.time)) / Game.SPEED_PROJECTILE);
        // The press carries the target both as the world and as the view pointer; the state is not
        // needed and is passed as null.
        game.receiveEvent(new InputEventMouseButtonPressed(1), null, target, target);
        ProjectileParticleSystem trail = game.projectiles.values().iterator().next();

        // Allows up to 300 steps of 0.01, three seconds of game time, and stops at the first
        // explosion.
        for (int i = 0; i < 300 && game.explosions.isEmpty(); i++) {
            game.time += 0.01;
            Fx.run(() -> game.draw(view));
        }
        assertTrue(trail.getParticleCount() > 0);
        assertEquals(1, game.explosions.size());
        assertTrue(game.projectiles.isEmpty());
        // Enemies spawned so far, from timeNextEnemy over INTERVAL_ENEMY, minus the one destroyed.
        assertEquals(game.timeNextEnemy / Game.INTERVAL_ENEMY - 1, game.enemies.size(), 0);
    }

    @Test
    public void bodiesMoveInAStraightLineFromTheirStart() {
        Projectile projectile = new Projectile(1, new Vector(1, 2), new Vector(3, -4));
        // The first argument is the start time 1, so after 2 time units the position is (1, 2) + 2
        // · (3, -4) = (7, -6).
        assertEquals(new Vector(7, -6), projectile.positionAt(3));
        assertEquals(new Vector(3, -4), projectile.velocityAt(3));
    }
}
