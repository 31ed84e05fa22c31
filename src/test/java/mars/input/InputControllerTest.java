/*
 * Sets up a Pane inside a shown Stage and wraps it in InputProviderJavaFX and an InputController
 * whose ANY binding records every event. The tests fire synthetic JavaFX events at the pane, and
 * nothing is dispatched or reflected in InputState until processPendingEvents runs. They cover
 * that ordering, dropping of repeated presses and stray releases, mouse position and summed
 * shifts, event queries, and the wheel-up binding. The last test uses a Swing frame with
 * InputProviderAWT instead and checks where it puts the screen cursor.
 */
package mars.input;

import static org.junit.Assert.*;

import java.awt.MouseInfo;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javafx.event.Event;
import javafx.event.EventType;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.ScrollEvent;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;
import javax.swing.JFrame;
import javax.swing.JPanel;

import mars.drawingx.Fx;
import mars.geometry.Vector;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class InputControllerTest {
    private Stage stage;
    private Pane node;
    private InputController controller;
    /**
     * Filled by the ANY binding in dispatch order; a new list is made for each test instance.
     */
    private final List<InputEvent> seen = new ArrayList<>();

    @Before
    public void setUp() {
        Fx.run(() -> {
            node = new Pane();
            stage = new Stage();
            stage.setScene(new Scene(new Pane(node), 300, 200));
            // Placing the pane at (40, 30) makes its local coordinates differ from the scene's.
            node.relocate(40, 30);
            node.resize(100, 100);
            stage.show();
            controller = new InputController(new InputProviderJavaFX(node, false), false);
            controller.bind(InputTrigger.ANY, (e, s) -> seen.add(e));
        });
    }

    @After
    public void tearDown() {
        Fx.close(stage);
    }

    private void key(EventType<KeyEvent> type, KeyCode code) {
        Fx.run(() -> Event.fireEvent(node, new KeyEvent(type, "", "", code, false, false, false, false)));
    }

    private void mouse(EventType<MouseEvent> type, double x, double y) {
        Fx.run(() -> {
            Vector o = new Vector(node.localToScreen(x, y));
            // Only secondaryButtonDown is true among the flags, matching the SECONDARY button
            // passed in.
            Event.fireEvent(node, new MouseEvent(type, x, y, o.x, o.y, MouseButton.SECONDARY, 1,
                    false, false, false, false, false, false, true, false, false, false, null));
        });
    }

    @Test
    public void eventsWaitForProcessing() {
        key(KeyEvent.KEY_PRESSED, KeyCode.A);
        mouse(MouseEvent.MOUSE_PRESSED, 5, 5);
        // Before processing, nothing has been dispatched and the key state is unchanged.
        assertTrue(seen.isEmpty());
        assertFalse(controller.getState().keyPressed(KeyCode.A));
        controller.processPendingEvents();
        assertEquals(2, seen.size());
        assertTrue(seen.get(0).isKeyPress(KeyCode.A));
        // Mouse buttons are identified by the MouseButton ordinal.
        assertTrue(seen.get(1).isMouseButtonPress(MouseButton.SECONDARY.ordinal()));
        InputState s = controller.getState();
        assertTrue(s.keyPressed(KeyCode.A));
        // A pressed key has direction 1.
        assertEquals(1, s.keyDir(KeyCode.A));
        assertTrue(s.mouseButtonPressed(MouseButton.SECONDARY.ordinal()));
        assertFalse(s.mouseButtonPressed(MouseButton.PRIMARY.ordinal()));
    }

    @Test
    public void repeatsAndStrayReleasesAreDropped() {
        key(KeyEvent.KEY_PRESSED, KeyCode.A);
        // The second press of a held A is dropped as a repeat, and the release of B, which was
        // never pressed, is dropped too.
        key(KeyEvent.KEY_PRESSED, KeyCode.A);
        key(KeyEvent.KEY_RELEASED, KeyCode.B);
        key(KeyEvent.KEY_RELEASED, KeyCode.A);
        controller.processPendingEvents();
        assertEquals(2, seen.size());
        assertTrue(seen.get(0).isKeyPress());
        assertTrue(seen.get(1).isKeyRelease(KeyCode.A));
        assertFalse(controller.getState().keyPressed(KeyCode.A));
    }

    @Test
    public void mouseMovesSetPositionAndSumShifts() {
        mouse(MouseEvent.MOUSE_MOVED, 10, 20);
        mouse(MouseEvent.MOUSE_MOVED, 13, 20);
        mouse(MouseEvent.MOUSE_MOVED, 15, 19);
        controller.processPendingEvents();
        InputState s = controller.getState();
        assertEquals(new Vector(15, 19), s.getMousePosition());
        // The first move adds nothing to the sum; the next two add (3, 0) and (2, -1), which gives
        // (5, -1).
        assertEquals(new Vector(5, -1), s.getMousePositionCumulativeAndReset());
        // Reading with reset leaves the sum at zero.
        assertEquals(Vector.ZERO, s.getMousePositionCumulative());
    }

    @Test
    public void eventQueries() {
        key(KeyEvent.KEY_PRESSED, KeyCode.C);
        mouse(MouseEvent.MOUSE_PRESSED, 5, 5);
        controller.processPendingEvents();
        InputEvent k = seen.get(0), m = seen.get(1);
        assertTrue(k.isKeyPress() && !k.isMouseButtonPress() && !k.isKeyPress(KeyCode.D));
        assertTrue(m.isMouseButtonPress() && !m.isKeyPress());
        assertFalse(m.isMouseButtonPress(MouseButton.PRIMARY.ordinal()));
        List<KeyCode> codes = new ArrayList<>();
        // The consumer form runs only for key presses, with the key code, so the mouse event adds
        // nothing.
        k.ifKeyPress(codes::add);
        m.ifKeyPress(codes::add);
        // The code form runs its action only when the pressed key matches, so C adds Z and D adds
        // nothing.
        k.ifKeyPress(KeyCode.C, () -> codes.add(KeyCode.Z));
        k.ifKeyPress(KeyCode.D, () -> codes.add(KeyCode.Y));
        assertEquals(List.of(KeyCode.C, KeyCode.Z), codes);
    }

    @Test
    public void wheelUpReachesWheelUpBinding() {
        List<InputEvent> up = new ArrayList<>();
        controller.bind(InputTrigger.MOUSE_WHEEL_UP, (e, s) -> up.add(e));
        // A positive vertical delta of one line counts as wheel up.
        Fx.run(() -> Event.fireEvent(node, new ScrollEvent(ScrollEvent.SCROLL, 5, 5, 0, 0,
                false, false, false, false, false, false, 0, 40, 0, 40,
                ScrollEvent.HorizontalTextScrollUnits.NONE, 0, ScrollEvent.VerticalTextScrollUnits.LINES, 1,
                0, null)));
        controller.processPendingEvents();
        assertEquals(1, up.size());
    }

    /**
     * Unbounded AWT input puts the cursor at the centre of the component on the screen, also for
     * a panel nested inside its frame.
     */
    @Test
    public void unboundedAwtCursorGoesToTheComponentCentre() {
        JFrame frame = new JFrame();
        // A null layout lets setBounds place inner at (50, 40) with size 200 × 100, so its centre
        // is offset by (100, 50).
        JPanel panel = new JPanel(null), inner = new JPanel();
        inner.setBounds(50, 40, 200, 100);
        panel.add(inner);
        frame.setContentPane(panel);
        frame.setBounds(100, 80, 400, 300);
        frame.setVisible(true);
        try {
            // Gives the frame time to appear on screen before the cursor is moved.
            Fx.sleep(500);
            // Creating the provider in unbounded mode moves the cursor; the provider itself is not
            // kept.
            new InputProviderAWT(inner, true);
            Fx.sleep(200);
            // The screen location accounts for the frame's position, its decorations and the panel
            // nesting.
            Point o = inner.getLocationOnScreen();
            assertEquals(new Point(o.x + 100, o.y + 50), MouseInfo.getPointerInfo().getLocation());
        } finally {
            frame.dispose();
        }
    }
}
