/*
 * Lets tests drive the GUI from the test thread: call and run hand work to the JavaFX thread and
 * block for its result, start launches a program and waits for its new Stage, and the lookups and
 * colour count inspect what it shows. Class initialisation must finish first, since it brings up
 * the toolkit that every other method needs.
 */
package mars.drawingx;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.SnapshotParameters;
import javafx.scene.canvas.Canvas;
import javafx.scene.image.PixelReader;
import javafx.scene.image.WritableImage;
import javafx.stage.Stage;
import javafx.stage.Window;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.application.DrawingCanvas;
import mars.drawingx.application.GadgetBar;
import mars.drawingx.drawing.View;
import mars.geometry.Vector;

/**
 * Test support: runs code on the JavaFX thread, starts programs in this JVM through
 * DrawingApplication and finds their windows, canvases and gadget bars.
 */
public class Fx {

    static {
        try {
            // Initialising DrawingApplication starts the toolkit; tests close windows one by one,
            // so the runtime must stay up when none is left.
            Class.forName(DrawingApplication.class.getName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Platform.setImplicitExit(false);
        // The toolkit starts on a thread of its own; wait until it takes work.
        for (int i = 0; ; i++) {
            try {
                // runLater throws IllegalStateException until the toolkit is up; polling every 50
                // ms gives up after 201 tries, about 10 seconds.
                Platform.runLater(() -> { });
                break;
            } catch (IllegalStateException e) {
                if (i == 200) throw e;
                sleep(50);
            }
        }
    }

    /**
     * Must not be called on the JavaFX thread: the task could not run while that thread blocks in
     * get, and the call fails after the 20 second timeout.
     */
    public static <T> T call(Callable<T> callable) {
        CompletableFuture<T> future = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                future.complete(callable.call());
            } catch (Throwable t) {
                // Failures on the JavaFX thread reach the caller through the future and are
                // wrapped in IllegalStateException, just as timeouts are.
                future.completeExceptionally(t);
            }
        });
        try {
            return future.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void run(Runnable runnable) {
        call(() -> {
            runnable.run();
            return null;
        });
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Set<Window> windows() {
        // Copies the window list on the JavaFX thread, which owns it.
        return call(() -> new HashSet<>(Window.getWindows()));
    }

    /**
     * Runs start, which launches one program, and returns the window that it opened.
     */
    public static Stage start(Runnable start) {
        // Windows already open before start are excluded, so an existing program window is not
        // mistaken for the new one.
        Set<Window> before = windows();
        start.run();
        // Polls every 50 ms, for up to 10 seconds, for a new showing Stage, then waits 300 ms more
        // before handing it over.
        for (int i = 0; i < 200; i++) {
            sleep(50);
            for (Window w : windows())
                if (!before.contains(w) && w instanceof Stage && w.isShowing()) {
                    sleep(300);
                    return (Stage) w;
                }
        }
        throw new AssertionError("no window opened");
    }

    public static DrawingCanvas canvas(Stage stage) {
        // Looks up by type selector, which is the class's simple name; the result is null when the
        // scene holds no such node.
        return call(() -> (DrawingCanvas) stage.getScene().getRoot().lookup("DrawingCanvas"));
    }

    public static List<GadgetBar<?>> gadgetBars(Stage stage) {
        return call(() -> {
            List<GadgetBar<?>> bars = new ArrayList<>();
            for (Node n : stage.getScene().getRoot().lookupAll("GadgetBar"))
                bars.add((GadgetBar<?>) n);
            return bars;
        });
    }

    /**
     * The number of different colours on the node, counted on a coarse grid.
     */
    public static int colors(Node node) {
        return call(() -> {
            WritableImage image = node.snapshot(new SnapshotParameters(), null);
            PixelReader reader = image.getPixelReader();
            Set<Integer> colors = new HashSet<>();
            // Samples every fourth pixel each way: an 800 by 600 snapshot gives 200 × 150 = 30000
            // samples.
            for (int x = 0; x < image.getWidth(); x += 4)
                for (int y = 0; y < image.getHeight(); y += 4)
                    colors.add(reader.getArgb(x, y));
            return colors.size();
        });
    }

    /**
     * A view on a canvas of its own, sized as a DrawingCanvas sizes it.
     */
    public static View view(double width, double height) {
        return call(() -> {
            View view = new View(new Canvas(width, height).getGraphicsContext2D());
            view.resizeView(new Vector(width, height));
            return view;
        });
    }

    public static void close(Stage stage) {
        // Closes the stage on the JavaFX thread and waits until that is done.
        run(stage::close);
    }

}
