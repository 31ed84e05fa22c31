/*
 * Starts each example program through its main via Fx.start and polls until the canvas shows at
 * least two colours. It then reads each gadget bar's label and compares the names, in order, with
 * the expected field names. check closes the window at once. inputGoesToTheSelectedReceiver keeps
 * the window open and sends keys and clicks through the key, mouse and click helpers. It reads
 * private drawing fields through Reflection. If an assertion fails inside start, the window is
 * closed before the error is rethrown, so later tests don't inherit an open stage.
 */
package mars.drawingx.examples;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javafx.event.Event;
import javafx.event.EventType;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

import org.junit.Test;

import mars.drawingx.Fx;
import mars.drawingx.application.DrawingCanvas;
import mars.drawingx.application.GadgetBar;
import mars.drawingx.utils.Reflection;
import mars.drawingx.examples.kol.Magic;
import mars.drawingx.examples.kol.RotatingTriangle;
import mars.drawingx.examples.kol.SemaphoreSign;
import mars.drawingx.examples.kol.SquareDance;
import mars.drawingx.examples.particles.rain.RainTest;
import mars.drawingx.examples.particles.stream.StreamTest;
import mars.drawingx.examples.simple_animation.Circles;
import mars.drawingx.examples.simple_animation.FunctionPlot;
import mars.drawingx.examples.simple_animation.MovingRectangle;
import mars.drawingx.examples.simple_animation.RegularPolygon;
import mars.drawingx.examples.simple_animation.RotatingRobot;
import mars.drawingx.examples.simulation.BouncingBoxesEvents;
import mars.drawingx.examples.simulation.BouncingBoxesFormula;
import mars.drawingx.examples.simulation.JumpingBoxesEvents;
import mars.drawingx.examples.simulation.JumpingBoxesFormula;
import mars.drawingx.examples.simulation.JumpingBoxesTicks;
import mars.drawingx.examples.simulation.JumpingBoxesTicks2;
import mars.drawingx.examples.simulation.JumpingBoxes_Template;
import mars.drawingx.examples.simulation.MovingNetwork;
import mars.drawingx.examples.test.Explosion;
import mars.drawingx.examples.test.Fireworks;
import mars.drawingx.examples.test.TestInput;
import mars.drawingx.examples.test.TestText;
import mars.geometry.Vector;

/**
 * Starts each example program through its own main, as DrawingApplication joins it to its
 * drawing, and checks that the canvas gets drawn and the gadget bars come from the program's
 * fields. The games have tests of their own.
 */
public class ProgramsTest {

    /**
     * Shared empty argument array passed to every main.
     */
    private static final String[] NO_ARGS = new String[0];

    /**
     * Starts one program, waits until its canvas shows more than one colour and compares the names
     * of its gadget bars with the given ones. Returns the program's window.
     */
    private static Stage start(Runnable main, String... gadgets) {
        Stage stage = Fx.start(main);
        try {
            DrawingCanvas canvas = Fx.canvas(stage);
            // Fewer than two colours means nothing but the background has been drawn. The check
            // allows 30 polls of 100 ms, about 3 s, before failing.
            for (int i = 0; Fx.colors(canvas) < 2; i++) {
                assertTrue("canvas not drawn", i < 30);
                Fx.sleep(100);
            }
            List<String> names = new ArrayList<>();
            // Child 1 of each bar is the Label holding the field's name.
            for (GadgetBar<?> bar : Fx.gadgetBars(stage))
                names.add(((Label) bar.getChildren().get(1)).getText());
            // Order matters here, and an empty gadgets list means the program is expected to show
            // no bars at all.
            assertEquals(Arrays.asList(gadgets), names);
            return stage;
        } catch (AssertionError e) {
            Fx.close(stage);
            throw e;
        }
    }

    private static void check(Runnable main, String... gadgets) {
        Fx.close(start(main, gadgets));
    }

    @Test
    public void magic() {
        // Magic and SemaphoreSign pass no names, so they must have no gadget fields.
        check(() -> Magic.main(NO_ARGS));
    }

    @Test
    public void rotatingTriangle() {
        check(() -> RotatingTriangle.main(NO_ARGS), "time", "speed", "r", "n");
    }

    @Test
    public void semaphoreSign() {
        check(() -> SemaphoreSign.main(NO_ARGS));
    }

    @Test
    public void squareDance() {
        check(() -> SquareDance.main(NO_ARGS), "time");
    }

    @Test
    public void rain() {
        check(() -> RainTest.main(NO_ARGS), "time");
    }

    @Test
    public void stream() {
        check(() -> StreamTest.main(NO_ARGS),
                "time", "flow", "speed", "speedSdRatio", "amplitude", "amplitudeSdRatio",
                "wavelength", "wavelengthSdRatio", "rMin", "rMax", "fadeMin", "fadeMax", "hueSpeed",
                "sdHue", "satMin", "satMax", "briMin", "briMax", "opacity");
    }

    @Test
    public void circles() {
        check(() -> Circles.main(NO_ARGS), "time", "period", "rBig", "rSmall", "k", "m");
    }

    @Test
    public void functionPlot() {
        check(() -> FunctionPlot.main(NO_ARGS), "gridInterval", "deltaX", "zoom", "p");
    }

    @Test
    public void movingRectangle() {
        check(() -> MovingRectangle.main(NO_ARGS), "x");
    }

    @Test
    public void regularPolygon() {
        check(() -> RegularPolygon.main(NO_ARGS), "n", "r", "alpha");
    }

    @Test
    public void rotatingRobot() {
        check(() -> RotatingRobot.main(NO_ARGS),
                "l1", "l2", "l3", "phi1", "phi2", "phi3", "showGrid", "p0");
    }

    @Test
    public void bouncingBoxesEvents() {
        check(() -> BouncingBoxesEvents.main(NO_ARGS), "time", "roundness", "showVelocities");
    }

    @Test
    public void bouncingBoxesFormula() {
        check(() -> BouncingBoxesFormula.main(NO_ARGS), "time", "roundness");
    }

    @Test
    public void simulationCircles() {
        // Fully qualified because the imported Circles is the simple_animation one.
        check(() -> mars.drawingx.examples.simulation.Circles.main(NO_ARGS), "time");
    }

    @Test
    public void jumpingBoxesEvents() {
        check(() -> JumpingBoxesEvents.main(NO_ARGS), "time", "roundness", "showVelocities");
    }

    @Test
    public void jumpingBoxesFormula() {
        check(() -> JumpingBoxesFormula.main(NO_ARGS), "time", "roundness", "showVelocities");
    }

    @Test
    public void jumpingBoxesTicks() {
        check(() -> JumpingBoxesTicks.main(NO_ARGS),
                "time", "roundness", "timeTickInterval", "showVelocities");
    }

    @Test
    public void jumpingBoxesTicks2() {
        check(() -> JumpingBoxesTicks2.main(NO_ARGS),
                "time", "roundness", "g", "timeTickInterval", "reboundFactor", "showVelocities",
                "showGravity");
    }

    @Test
    public void jumpingBoxesTemplate() {
        check(() -> JumpingBoxes_Template.main(NO_ARGS), "time", "roundness");
    }

    @Test
    public void movingNetwork() {
        check(() -> MovingNetwork.main(NO_ARGS), "time", "maxDistance", "p");
    }

    @Test
    public void explosion() {
        check(() -> Explosion.main(NO_ARGS), "time");
    }

    @Test
    public void fireworks() {
        check(() -> Fireworks.main(NO_ARGS), "time");
    }

    @Test
    public void testText() {
        check(() -> TestText.main(NO_ARGS),
                "fontName", "p", "fontSize", "text", "textAlignment", "vPos");
    }

    /** Presses and releases a key on the node. */
    private static void key(Node node, KeyCode code, String text) {
        Fx.run(() -> {
            // A press followed by a release, with the same text given as both character and text.
            Event.fireEvent(node, new KeyEvent(KeyEvent.KEY_PRESSED, text, text, code,
                    false, false, false, false));
            Event.fireEvent(node, new KeyEvent(KeyEvent.KEY_RELEASED, text, text, code,
                    false, false, false, false));
        });
    }

    private static void mouse(Node node, EventType<MouseEvent> type, double x, double y) {
        Fx.run(() -> {
            Point2D s = node.localToScreen(x, y);
            // Screen coordinates come from localToScreen. primaryButtonDown is true only for
            // MOUSE_PRESSED, and the other button, modifier and flag arguments stay false.
            Event.fireEvent(node, new MouseEvent(type, x, y, s.getX(), s.getY(),
                    MouseButton.PRIMARY, 1, false, false, false, false,
                    type == MouseEvent.MOUSE_PRESSED, false, false, false, false, false, null));
        });
    }

    /** Moves the pointer to (x, y) on the canvas and clicks there. */
    private static void click(Node node, double x, double y) {
        // The move comes first, so the pointer position is updated before the press and release at
        // the same spot.
        mouse(node, MouseEvent.MOUSE_MOVED, x, y);
        mouse(node, MouseEvent.MOUSE_PRESSED, x, y);
        mouse(node, MouseEvent.MOUSE_RELEASED, x, y);
    }

    private static Object value(GadgetBar<?> bar) {
        // Reads the gadget's current value rather than the field behind it.
        return bar.getGadget().parameterProperty().getValue();
    }

    private static Object field(Object object, String name) throws Exception {
        // getDeclaredField only finds fields declared on the object's own class; the forced read
        // also works on private fields.
        return Reflection.getFieldValueForced(object.getClass().getDeclaredField(name), object);
    }

    /**
     * TestInput, the program and its input. Its drawing takes new colours on key A, and its
     * gadgets are vectors that a click sets. The input goes to whichever receiver is selected: a
     * gadget picked by a digit key or by its toggle, or the drawing picked by the backquote key.
     */
    @Test
    public void inputGoesToTheSelectedReceiver() throws Exception {
        // TestInput's gadgets are three vectors, named p0, p1 and p2.
        Stage stage = start(() -> TestInput.main(NO_ARGS), "p0", "p1", "p2");
        try {
            DrawingCanvas canvas = Fx.canvas(stage);
            List<GadgetBar<?>> bars = Fx.gadgetBars(stage);
            // Holds the drawing's colour object so later checks can compare by identity whether A
            // replaced it.
            Object colour = field(canvas.drawing, "cBoundary");
            // The world origin sits at the canvas centre, rounded down, with y pointing up.
            double x = (int) (canvas.getWidth() / 2) + 50, y = (int) (canvas.getHeight() / 2) - 50;

            // Digit 1 selects bar 0, so the receive-input toggle of the first gadget turns on.
            key(canvas, KeyCode.DIGIT1, "1");
            assertTrue(bars.get(0).getBtnReceiveInput().isSelected());
            click(canvas, x, y);
            // While a gadget is selected, A does not reach the drawing, which is why the colour is
            // still the same object at 460.
            key(canvas, KeyCode.A, "a");
            // Waits for frames to run, so the click has been processed into the gadget's value.
            Fx.sleep(300);
            assertEquals(new Vector(50, 50), value(bars.get(0)));
            assertSame(colour, field(canvas.drawing, "cBoundary"));
            // Gathers every label text in the scene on the FX thread, so the displayed values can
            // be searched.
            List<String> labels = Fx.call(() -> {
                List<String> texts = new ArrayList<>();
                for (Node n : stage.getScene().getRoot().lookupAll(".label"))
                    texts.add(((Label) n).getText());
                return texts;
            });
            // The gadget shows its value with two decimals. The second label shows the pointer in
            // view coordinates with y up, which is why the height minus y appears there.
            assertTrue(labels.contains("(50.00, 50.00)"));
            assertTrue(labels.contains(new Vector(x, canvas.getHeight() - y).toString()));

            // Firing the toggle of bar 2 selects that gadget directly, without a digit key.
            Fx.run(() -> bars.get(2).getBtnReceiveInput().fire());
            click(canvas, x, y);
            Fx.sleep(300);
            assertEquals(new Vector(50, 50), value(bars.get(2)));

            // Backquote hands input back to the drawing and clears the gadget's toggle, so the
            // following A replaces the colour object.
            key(canvas, KeyCode.BACK_QUOTE, "`");
            key(canvas, KeyCode.A, "a");
            Fx.sleep(300);
            assertFalse(bars.get(2).getBtnReceiveInput().isSelected());
            assertNotSame(colour, field(canvas.drawing, "cBoundary"));
        } finally {
            Fx.close(stage);
        }
    }

}
