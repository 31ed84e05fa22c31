package mars.drawingx.application;

import javafx.scene.canvas.Canvas;

import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.View;
import mars.geometry.Vector;
import mars.time.Profiler;

/**
 * A resizable canvas that draws a {@link Drawing} instance through a {@link View}.
 *
 */
public class DrawingCanvas extends Canvas {
    
    /** The associated Drawing instance. */
    public Drawing drawing;
    
    /** The associated View object. */
    private View view;

    /** A profiler used to measure the duration of draw. */
    private Profiler profilerDraw =
            new Profiler("draw");
    
    /**
     * Creates a DrawingCanvas instance associating it with the given {@link Drawing}.
     * <p>
     * This call automatically creates a {@link View} object for this instance,
     * which will be directed to draw its elements on the {@code GraphicsContext} 
     * provided by this DrawingCanvas instance.
     * @param drawing  the Drawing instance to be drawn
     */
    public DrawingCanvas(Drawing drawing) {
        this.drawing = drawing;
        // The View gets no size or base transformations until the first resize, so resize must run
        // before redraw or any drawing that reads the view's geometry.
        this.view = new View(this.getGraphicsContext2D());
    }

    /**
     * Canvas is not resizable by default; returning true lets parent layouts pass their size to
     * resize.
     */
    @Override public boolean isResizable() {
        return true;
    }

    @Override public void resize(double width, double height) {
        // The base transformations depend on the size, so they are rebuilt before the redraw that
        // uses them.
        this.view.resizeView(new Vector(width, height));
        redraw();
    }
    
    public Profiler getProfiler() {
        return this.profilerDraw;
    }

    /**
     * Redraws the Canvas. A call to this method calls
     * the {@link Drawing#draw(View)} of the associated Drawing instance
     * using the associated View object. A time profiler takes the duration of this action.
     * @see Profiler
     * @see #getProfiler()
     */
    public void redraw() {
        this.profilerDraw.enter();
        this.drawing.draw(this.view);
        this.profilerDraw.exit();
    }

    protected View getView() {
        return view;
    }
}
