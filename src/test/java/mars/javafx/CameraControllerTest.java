/*
 * Drives CameraController on the JavaFX thread through a real, shown stage. Each test builds a
 * controller over a fresh perspective camera, then checks the camera's pose either after
 * reposition or after simulated held arrow keys. Fx.run and Fx.call move every touch of the scene,
 * camera and controller onto the FX thread. tearDown closes the stage so each test starts with a
 * new window.
 */
package mars.javafx;

import static org.junit.Assert.*;

import javafx.event.Event;
import javafx.event.EventType;
import javafx.geometry.Point3D;
import javafx.scene.Group;
import javafx.scene.PerspectiveCamera;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

import mars.drawingx.Fx;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CameraControllerTest {
    private Stage stage;
    private Scene scene;
    private PerspectiveCamera camera;

    @Before
    public void setUp() {
        Fx.run(() -> {
            camera = new PerspectiveCamera(true);
            scene = new Scene(new Group(), 300, 200, true);
            scene.setCamera(camera);
            stage = new Stage();
            stage.setScene(scene);
            stage.show();
        });
    }

    @After
    public void tearDown() {
        Fx.close(stage);
    }

    /**
     * Built through Fx.call, so construction runs on the FX thread like every other scene access
     * here.
     */
    private CameraController controller(Point3D p, Point3D target) {
        return Fx.call(() -> new CameraController(scene, camera, p, target));
    }

    private void key(EventType<KeyEvent> type, KeyCode code) {
        Fx.run(() -> Event.fireEvent(scene, new KeyEvent(type, "", "", code, false, false, false, false)));
    }

    /**
     * A JavaFX camera looks down its local +z axis, so the transformed unit z is its viewing
     * direction in parent space; deltaTransform ignores translation.
     */
    private Point3D forward() {
        return Fx.call(() -> camera.getLocalToParentTransform().deltaTransform(0, 0, 1));
    }

    @Test
    public void repositionFacesTarget() {
        // From the origin, target (1,0,1) lies 45 degrees around y in the xz plane, so yaw is pi/4
        // and pitch is 0; roll is expected to be exactly 0.
        CameraController c = controller(Point3D.ZERO, new Point3D(1, 0, 1));
        assertEquals(Math.PI / 4, c.getCameraAngleY(), 1e-12);
        assertEquals(0, c.getCameraAngleX(), 1e-12);
        assertEquals(0, c.getCameraAngleZ(), 0);
        Point3D p = new Point3D(1, 2, 3), d = new Point3D(-2, -3, 4);
        Fx.run(() -> c.reposition(p, p.add(d)));
        // Point3D.angle is in degrees.
        assertEquals(0, forward().angle(d), 1e-3);
        assertEquals(0, Fx.call(() -> camera.localToParent(Point3D.ZERO)).distance(p), 1e-9);
    }

    @Test
    public void heldArrowKeysMoveCamera() {
        CameraController c = controller(Point3D.ZERO, new Point3D(1, 0, 1));
        key(KeyEvent.KEY_PRESSED, KeyCode.UP);
        // Holding for 300 ms gives a measurable step, and the loose bounds of 2 to 20 absorb timer
        // jitter.
        Fx.sleep(300);
        key(KeyEvent.KEY_RELEASED, KeyCode.UP);
        Point3D p = Fx.call(c::getCameraP);
        // Moved forward at about cameraSpeed per second.
        assertEquals(0, p.angle(new Point3D(1, 0, 1)), 1e-3);
        assertTrue(p.magnitude() > 2 && p.magnitude() < 20);
        // Two reads 100 ms apart after release must agree, which shows that motion stops with the
        // key.
        Fx.sleep(100);
        Point3D q = Fx.call(c::getCameraP);
        Fx.sleep(100);
        assertEquals(q, Fx.call(c::getCameraP));
        // RIGHT moves along the camera's x axis.
        key(KeyEvent.KEY_PRESSED, KeyCode.RIGHT);
        Fx.sleep(200);
        key(KeyEvent.KEY_RELEASED, KeyCode.RIGHT);
        Point3D r = Fx.call(c::getCameraP).subtract(q);
        Point3D right = Fx.call(() -> camera.getLocalToParentTransform().deltaTransform(1, 0, 0));
        assertEquals(0, r.angle(right), 1e-3);
    }
}
