/*
 * Runs game_template1's Game offscreen with time set by hand. It fires one projectile, aimed ahead
 * at the third enemy, and checks for one explosion, no projectiles left and one enemy fewer than
 * were spawned.
 */
package mars.drawingx.examples.game_template1;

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
        game.time = 2.0;
        Fx.run(() -> game.draw(view));

        // Aim where the last enemy will be when the projectile gets there.
        Enemy enemy = game.enemies.get(2);
        Vector target = enemy.positionAt(game.time);
        // Five refinements of the aim point, each using the flight time from the ship to the
        // previous aim point.
        for (int i = 0; i < 5; i++)
            target = enemy.positionAt(game.time + target.distanceTo(game.ship.positionAt(game.time)) / Game.SPEED_PROJECTILE);
        game.receiveEvent(new InputEventMouseButtonPressed(1), null, target, target);

        // At most three seconds of game time in steps of 0.01, ending at the first explosion.
        for (int i = 0; i < 300 && game.explosions.isEmpty(); i++) {
            game.time += 0.01;
            Fx.run(() -> game.draw(view));
        }
        assertEquals(1, game.explosions.size());
        assertTrue(game.projectiles.isEmpty());
        // Spawned enemies, timeNextEnemy over INTERVAL_ENEMY, less the one destroyed.
        assertEquals(game.timeNextEnemy / Game.INTERVAL_ENEMY - 1, game.enemies.size(), 0);
    }
}
