/*
 * Tests DrawingApplication by launching it on small drawings through the Fx helpers, then driving
 * gadget bars, menu items, keys, the mouse and the wheel on the FX thread. Each launching test
 * checks the drawing's fields, the stage's scene or the view's transformation, and closes its
 * stage at the end. Sample has gadget fields of three kinds and counts the events it receives.
 * TwoAnnotations and Uninitialised hold fields the application refuses. They reach the private
 * initialize by reflection, so the failure comes back as a Throwable instead of ending the JavaFX
 * runtime.
 */
package mars.drawingx.application;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.ScrollEvent;
import javafx.stage.Stage;
import mars.drawingx.Fx;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetBoolean;
import mars.drawingx.gadgets.annotations.GadgetDouble;
import mars.drawingx.gadgets.annotations.GadgetInteger;
import mars.drawingx.gadgets.annotations.GadgetVector;
import mars.drawingx.resources.Resources;
import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;
import org.junit.Test;

public class DrawingApplicationTest {

    /**
     * Its gadget fields differ in visibility: package, private and static. The static v only gets
     * a bar when Sample.class is passed as a target: the launch at 89 yields 3 bars, while the
     * launch with the instance alone gives 2 (see 129).
     */
    public static class Sample implements Drawing {
        @GadgetDouble(min = 0, max = 10)
        Double x = 1.0;
        @GadgetInteger
        private int n = 3;
        @GadgetVector
        static Vector v = Vector.ZERO;
        /**
         * Has no gadget annotation, so it gets no bar; it only counts receiveEvent calls, so a
         * test can tell whether input reached the drawing.
         */
        int events;

        @Override
        public void draw(View view) {
        }

        @Override
        public void receiveEvent(InputEvent event, InputState state, Vector pointerWorld, Vector pointerView) {
            events++;
        }
    }

    /**
     * Carries two gadget annotations on one field, which initialize rejects with a message
     * containing "multiple gadget annotations".
     */
    public static class TwoAnnotations implements Drawing {
        @GadgetDouble @GadgetBoolean
        Double x = 1.0;

        @Override
        public void draw(View view) {
        }
    }

    /**
     * The annotated field is left null, which initialize rejects with a message containing "is not
     * initialized".
     */
    public static class Uninitialised implements Drawing {
        @GadgetDouble
        Double x;

        @Override
        public void draw(View view) {
        }
    }

    /**
     * The unchecked cast lets a value of any type go into the bar's parameter property, and the
     * write runs on the FX thread through Fx.run.
     */
    @SuppressWarnings("unchecked")
    static <T> void setGadget(GadgetBar<?> bar, T value) {
        Fx.run(() -> ((GadgetBar<T>) bar).getGadget().parameterProperty().setValue(value));
    }

    /**
     * Setting the text alone is not enough: the ActionEvent stands in for Enter, and the field
     * takes the text only on that event.
     */
    static void type(Node field, String text) {
        ((TextField) field).setText(text);
        field.fireEvent(new ActionEvent());
    }

    @Test
    public void gadgetsAndFieldsFollowEachOther() {
        Sample sample = new Sample();
        // Passing both the instance and Sample.class makes the bars come from the instance fields
        // and the static one, with the static field first.
        Stage stage = Fx.start(() -> DrawingApplication.launch(sample, new Options(), Sample.class, sample));
        List<GadgetBar<?>> bars = Fx.gadgetBars(stage);
        // Static fields come first, from the class.
        assertEquals(3, bars.size());
        setGadget(bars.get(0), new Vector(1, 2));
        // Text typed into a gadget's field is taken on Enter.
        Fx.run(() -> {
            // The double gadget's text field is its first child, while the integer gadget exposes
            // its own editor.
            type(((mars.drawingx.gadgets.GadgetDouble) bars.get(1).getGadget()).getChildren().get(0), "5");
            type(((mars.drawingx.gadgets.GadgetInteger) bars.get(2).getGadget()).getEditor(), "7");
        });
        assertEquals(new Vector(1, 2), Sample.v);
        assertEquals(5.0, sample.x, 0);
        assertEquals(7, sample.n);

        // A value written by the drawing's code shows in its gadget after a frame.
        sample.x = 2.0;
        // The wait lets at least one frame run, so the new field value is copied back into the
        // gadget.
        Fx.sleep(200);
        assertEquals(2.0, Fx.call(() -> bars.get(1).getGadget().parameterProperty().getValue()));
        Fx.close(stage);
    }

    @Test
    public void toggleGuiShowsTheCanvasAloneAndBack() {
        Sample sample = new Sample();
        Stage stage = Fx.start(() -> DrawingApplication.launch(sample, new Options(), sample));
        Scene gui = stage.getScene();
        DrawingCanvas canvas = Fx.canvas(stage);
        // Menu 1, item 1 is expected to be the GUI toggle; the underscore marks its mnemonic, so
        // the text comparison includes it.
        MenuItem toggle = Fx.call(() -> ((MenuBar) gui.getRoot().lookup("MenuBar")).getMenus().get(1).getItems().get(1));
        assertEquals("Toggle _GUI", toggle.getText());

        // Toggling gives the stage a new scene whose root is the canvas's parent, with no gadget
        // bars left in it.
        Fx.run(toggle::fire);
        assertNotSame(gui, stage.getScene());
        assertSame(stage.getScene(), canvas.getScene());
        assertSame(canvas.getParent(), stage.getScene().getRoot());
        assertTrue(Fx.gadgetBars(stage).isEmpty());

        // F12 toggles back from the canvas alone, which has no menu.
        Fx.run(() -> Event.fireEvent(canvas, new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.F12, false, false, false, false)));
        assertSame(gui, stage.getScene());
        // Toggling back restores the original scene and the same canvas object, and there are 2
        // bars because only the instance was launched.
        assertSame(canvas, Fx.canvas(stage));
        assertEquals(2, Fx.gadgetBars(stage).size());
        Fx.close(stage);
    }

    /**
     * Shift and backquote hand input to the view: a wheel notch up zooms in about the pointer, and
     * the drawing gets nothing.
     */
    @Test
    public void shiftBackquoteHandsInputToTheView() {
        Sample sample = new Sample();
        Stage stage = Fx.start(() -> DrawingApplication.launch(sample, new Options(), sample));
        DrawingCanvas canvas = Fx.canvas(stage);
        View view = canvas.getView();
        // The canvas centre is rounded down to whole pixels, because that is where the world
        // origin lands.
        Vector centre = new Vector((int) (canvas.getWidth() / 2), (int) (canvas.getHeight() / 2));
        // The fifth KeyEvent argument is shiftDown, so this sends Shift plus backquote.
        Fx.run(() -> Event.fireEvent(canvas, new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.BACK_QUOTE, true, false, false, false)));
        Fx.sleep(200);
        // The counter is reset after the key, so only the move and the wheel events below can
        // raise it.
        sample.events = 0;
        Fx.run(() -> {
            Vector s = new Vector(canvas.localToScreen(centre.x + 50, centre.y - 50));
            Event.fireEvent(canvas, new MouseEvent(MouseEvent.MOUSE_MOVED, centre.x + 50, centre.y - 50, s.x, s.y,
                    MouseButton.NONE, 0, false, false, false, false, false, false, false, false, false, false, null));
            // A vertical delta of 40 with LINES units and 1 line makes one notch upward.
            Event.fireEvent(canvas, new ScrollEvent(ScrollEvent.SCROLL, 0, 0, 0, 0, false, false, false, false,
                    false, false, 0, 40, 0, 40, ScrollEvent.HorizontalTextScrollUnits.NONE, 0,
                    ScrollEvent.VerticalTextScrollUnits.LINES, 1, 0, null));
        });
        Fx.sleep(200);
        // The world point (50, 50) stays under the pointer and the origin moves away from it.
        assertEquals(centre.add(new Vector(50, -50)), view.getTransformationWorldTotal().applyTo(new Vector(50, 50)));
        // Before the notch, the world point (50, 50) sits at centre plus (50, -50). After it, that
        // point stays put and the origin is 55 pixels away on each axis, so one notch scales by
        // 1.1 about the pointer.
        assertEquals(centre.add(new Vector(-5, 5)), view.getTransformationWorldTotal().applyTo(Vector.ZERO));
        assertEquals(0, sample.events);
        Fx.close(stage);
    }

    @Test
    public void fontAndIconsLoad() {
        // The font family name only matches once the FontAwesome font has actually loaded.
        assertEquals("FontAwesome", Fx.call(() -> Resources.fontAwesome.getFamily()));
        Image[] icons = Fx.call(Resources::getIconsApplication);
        assertTrue(icons.length >= 4);
        // The loop starts at 1, so each icon must load and be strictly wider than the one before
        // it.
        for (int i = 1; i < icons.length; i++)
            assertTrue(!icons[i].isError() && icons[i].getWidth() > icons[i - 1].getWidth());
    }

    /**
     * Builds the application for the drawing as launch does, but without ending the JavaFX runtime
     * on failure, and returns what it threw.
     */
    static Throwable initializeError(Drawing drawing) throws Exception {
        // initialize is private and takes the drawing, the options and the target objects, so it
        // is reached by reflection and made accessible.
        Method initialize = DrawingApplication.class.getDeclaredMethod("initialize", Drawing.class, Options.class, Object[].class);
        initialize.setAccessible(true);
        return Fx.call(() -> {
            try {
                // Options is passed as null, and the drawing itself is the only target.
                initialize.invoke(new DrawingApplication(), drawing, null, new Object[] {drawing});
                return null;
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever initialize throws, so the cause is unwrapped and
                // returned; a clean run returns null.
                return e.getCause();
            }
        });
    }

    @Test
    public void fieldsThatCannotHaveAGadgetAreRejected() throws Exception {
        assertTrue(initializeError(new TwoAnnotations()).getMessage().contains("multiple gadget annotations"));
        assertTrue(initializeError(new Uninitialised()).getMessage().contains("is not initialized"));
    }
}
