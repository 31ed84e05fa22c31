/*
 * Wraps a JavaFX GraphicsContext so sketches draw in one of two y-up coordinate spaces: world
 * space, centred on the canvas, or view space, with its origin at the lower-left corner. Each
 * space combines a base transformation, rebuilt by resizeView from the canvas size, with a user
 * transformation. That user transformation is set by setTransformation or, for world space,
 * changed by mouse drag and wheel input in receiveEvent, and every such change is loaded into the
 * context through applyTransformation. stateStore and stateRestore save and restore the context
 * together with the space flag and both user transformations. The drawing methods take Vector
 * positions and sizes and convert angles, flip text and images, and normalise negative sizes
 * before calling the context.
 */
package mars.drawingx.drawing;

import java.util.List;
import java.util.Stack;
import java.util.function.BiConsumer;

import javafx.geometry.VPos;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.paint.Paint;
import javafx.scene.shape.ArcType;
import javafx.scene.shape.FillRule;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

import mars.geometry.Transformation;
import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;
import mars.utils.Graphics;

public class View implements InputReceiver {
    
    private GraphicsContext gc;
    /**
     * Canvas size in pixels. It and both base transformations stay null until resizeView runs, so
     * corner, size and transformation calls need a resize first.
     */
    private Vector size;

    /**
     * Map each space's coordinates to pixels for the current canvas size; both are replaced on
     * every resizeView.
     */
    private Transformation transformationBaseWorld;
    private Transformation transformationBaseView;
    
    /**
     * Holds one entry per unmatched stateStore. stateRestore pops it, so calls must pair up, or
     * pop throws an EmptyStackException.
     */
    private Stack<ViewState> stateStack =
            new Stack<>();

    /**
     * Starts in world space with identity user transformations. No transform is applied to the
     * context here because the base transformations do not exist yet.
     */
    public View(GraphicsContext gc) {
        this.gc = gc;
        this.usingWorldSpace = true;
        this.transformationWorld = Transformation.identity();
        this.transformationView  = Transformation.identity();
    }
    
    // STATES
    
    private boolean usingWorldSpace;
    private Transformation transformationWorld;
    private Transformation transformationView;

    public boolean isUsingWorldSpace() {
        return this.usingWorldSpace;
    }
    
    /**
     * Replaces the context's transform with the total transformation of the active space.
     */
    private void applyTransformation() {
        gc.setTransform(getTransformationTotal().asAffine());
    }
    
    /**
     * The context transform is reloaded at once, so everything drawn afterwards uses the new
     * space's coordinates.
     */
    public void setUsingWorldSpace(boolean usingWorldSpace) {
        this.usingWorldSpace = usingWorldSpace;
        applyTransformation();
    }
    
    /**
     * Only the active space's user transformation is replaced; the other space keeps its own.
     */
    public void setTransformation(Transformation transformation) {
        if(this.usingWorldSpace)
            this.transformationWorld = transformation;
        else
            this.transformationView = transformation;
        applyTransformation();
    }
    
    /**
     * Returns the user part only; getTransformationTotal is the one that includes the base.
     */
    public Transformation getTransformation() {
        return this.usingWorldSpace ?
                this.transformationWorld :
                this.transformationView;
    }
    
    // GEOMETRY
    
    public Transformation getTransformationWorldBase() {
        return this.transformationBaseWorld;
    }
    
    public Transformation getTransformationViewBase() {
        return this.transformationBaseView;
    }
    
    public Transformation getTransformationWorldTotal() {
        // Combines the world base with the world user transformation, which is where drag panning
        // and wheel zooming accumulate.
        return this.transformationBaseWorld.applyAfter(this.transformationWorld);
    }
    
    public Transformation getTransformationViewTotal() {
        return this.transformationBaseView.applyAfter(this.transformationView);
    }
    
    public Transformation getTransformationTotal() {
        return this.usingWorldSpace ?
                getTransformationWorldTotal() :
                getTransformationViewTotal();
    }
    
    /**
     * Corners are canvas pixel corners mapped back through the inverse total transformation, so
     * they are in the active space's coordinates. In view space with an identity user
     * transformation, pixel (0, height) becomes (0, 0). In world space on an 800 by 600 canvas it
     * becomes (-400, -300).
     */
    public Vector getCornerLowerLeft() {
        return getTransformationTotal().inverse().applyTo(new Vector(0, this.size.y));
    }
    
    public Vector getCornerUpperRight() {
        return getTransformationTotal().inverse().applyTo(new Vector(this.size.x, 0));
    }
    
    public Vector getCornerLowerRight() {
        return getTransformationTotal().inverse().applyTo(this.size);
    }
    
    public Vector getCornerUpperLeft() {
        return getTransformationTotal().inverse().applyTo(Vector.ZERO);
    }
    
    public Vector getSize() {
        // Upper-right minus lower-left, so this is the visible extent in the active space's units;
        // a world zoom makes it differ from the pixel size.
        return getCornerUpperRight().sub(getCornerLowerLeft());
    }
    
    // INPUT

    /**
     * The world point held under the pointer while the left button drags, or null.
     */
    private Vector dragWorld;

    /**
     * Moves and zooms world space: a left button drag moves the world with the pointer, and the
     * mouse wheel zooms about the pointer, wheel up zooming in.
     */
    @Override
    public void receiveEvent(InputEvent event, InputState state, Vector pointerWorld, Vector pointerView) {
        // A press of button 1 pins the world point under the pointer; a release clears it.
        event.ifMouseButtonPress(button -> { if (button == 1) dragWorld = pointerWorld; });
        event.ifMouseButtonRelease(button -> { if (button == 1) dragWorld = null; });
        // While a point is pinned, every event shifts the world transformation by the gap between
        // the pointer's world position and the pinned point. The press event itself gives d = 0.
        if (dragWorld != null) {
            Vector d = pointerWorld.sub(dragWorld);
            this.transformationWorld = this.transformationWorld.applyAfter(new Transformation(1, 0, d.x, 0, 1, d.y));
        }
        event.ifMouseWheel(dir -> {
            // Each wheel step scales by 1.1 to the power -dir: dir = -1 gives s = 1.1, and dir = 1
            // gives about 0.909. The offset pointerWorld*(1 - s) keeps the pointer's world
            // position fixed, because s*p + p*(1 - s) = p.
            double s = Math.pow(1.1, -dir);
            this.transformationWorld = this.transformationWorld.applyAfter(new Transformation(
                    s, 0, pointerWorld.x * (1 - s),
                    0, s, pointerWorld.y * (1 - s)));
        });
        // Runs for every event, so the context is reloaded even when no drag or wheel input
        // changed anything.
        applyTransformation();
    }

    // RESIZE
    
    public void resizeView(Vector size) {
        this.size = size;
        // The world origin sits at the canvas centre, truncated to whole pixels, and y is flipped
        // to point up. On an 800 by 600 canvas, world (0, 0) lands on pixel (400, 300); a width of
        // 801 also gives an x offset of 400.
        this.transformationBaseWorld = new Transformation(1,  0, (int) (size.x / 2),
                                                          0, -1, (int) (size.y / 2));
        // View space has its origin at the bottom-left pixel corner with y up, so view (0, 0) is
        // pixel (0, height).
        this.transformationBaseView = new Transformation(1, 0,           0,
                                                         0, -1, size.y);
        applyTransformation();
    }
    
    // STATE STORE/RESTORE
    
    public void stateStore() {
        // The context's own save covers paints, font, line and text settings and its transform.
        // The stack entry adds the space flag and both user transformations, which the context
        // does not hold. Base transformations are not saved, so a resize between store and restore
        // persists.
        this.gc.save();
        this.stateStack.push(new ViewState(
                usingWorldSpace,
                transformationWorld, transformationView));
    }
    
    public void stateRestore() {
        this.gc.restore();
        ViewState state = this.stateStack.pop();
        this.usingWorldSpace =   state.usingWorldSpace;
        this.transformationWorld =   state.transformationWorld;
        this.transformationView =  state.transformationView;
        // The transform is recomputed from the restored fields and the current base. This can
        // differ from the transform the context just restored if a resize happened in between.
        applyTransformation();
    }
    
    // GRAPHICSCONTEXT INTERFACE
    
    public void setFill(Paint paint) {
        this.gc.setFill(paint);
    }
    
    public void setFillRule(FillRule fillRule) {
        this.gc.setFillRule(fillRule);
    }
    
    public void setFont(Font font) {
        this.gc.setFont(font);
    }
    
    public void setLineCap(StrokeLineCap cap) {
        this.gc.setLineCap(cap);
    }
    
    public void setLineDashes(double... dashes) {
        this.gc.setLineDashes(dashes);
    }
    
    public void setLineDashOffset(double dashOffset) {
        this.gc.setLineDashOffset(dashOffset);
    }
    
    public void setLineJoin(StrokeLineJoin join) {
        this.gc.setLineJoin(join);
    }
    
    public void setLineWidth(double width) {
        // The context ignores a zero width and keeps the previous one. Mapping zero to the
        // smallest positive normal double yields the thinnest possible stroke instead.
        if(width == 0)
            width = Double.MIN_NORMAL;
        this.gc.setLineWidth(width);
    }
    
    public void setMiterLimit(double ml) {
        this.gc.setMiterLimit(ml);
    }
    
    public void setStroke(Paint paint) {
        this.gc.setStroke(paint);
    }
    
    public void setTextAlign(TextAlignment align) {
        this.gc.setTextAlign(align);
    }
    
    public void setTextBaseline(VPos baseline) {
        this.gc.setTextBaseline(baseline);
    }

    /**
     * Turns a corner and a size that may have negative components into the minimum corner and
     * absolute size that the context's shape calls take. For example, p = (10, 10) and d = (-4, 6)
     * give q = (6, 16), r = (6, 10) and e = (4, 6).
     */
    private void allowNegative(Vector p, Vector d, BiConsumer<Vector, Vector> action) {
        Vector q = p.add(d),
               r = new Vector(Math.min(p.x, q.x),
                              Math.min(p.y, q.y)),
               e = d.abs();
        action.accept(r, e);
    }
    
    public void strokeLine(Vector p1, Vector p2) {
        this.gc.strokeLine(p1.x, p1.y, p2.x, p2.y);
    }
    
    public void strokeRect(Vector p, Vector d) {
        allowNegative(p, d, (r, e) -> 
            this.gc.strokeRect(r.x, r.y, e.x, e.y));
    }
    
    public void fillRect(Vector p, Vector d) {
        allowNegative(p, d, (r, e) -> 
            this.gc.fillRect(r.x, r.y, e.x, e.y));
    }
    
    public void strokeRoundRect(Vector p, Vector d, Vector a) {
        allowNegative(p, d, (r, e) -> 
            this.gc.strokeRoundRect(r.x, r.y, e.x, e.y, a.x, a.y));
    }
    
    public void fillRoundRect(Vector p, Vector d, Vector a) {
        allowNegative(p, d, (r, e) -> 
            this.gc.fillRoundRect(r.x, r.y, e.x, e.y, a.x, a.y));
    }
    
    public void strokeOval(Vector p, Vector d) {
        allowNegative(p, d, (r, e) -> 
            this.gc.strokeOval(r.x, r.y, e.x, e.y));
    }
    
    public void fillOval(Vector p, Vector d) {
        allowNegative(p, d, (r, e) -> 
            this.gc.fillOval(r.x, r.y, e.x, e.y));
    }
    
    public void strokeArc(Vector p, Vector d, double startAngle, double arcExtent, ArcType arcType) {
        allowNegative(p, d, (r, e) -> 
            this.gc.strokeArc(r.x, r.y, e.x, e.y, Math.toDegrees(-startAngle), Math.toDegrees(-arcExtent), arcType));
    }
    
    public void strokeArc(Vector p, Vector d, double startAngle, double arcExtent) {
        strokeArc(p, d, startAngle, arcExtent, ArcType.OPEN);
    }
    
    public void fillArc(Vector p, Vector d, double startAngle, double arcExtent, ArcType arcType) {
        allowNegative(p, d, (r, e) -> 
            this.gc.fillArc(r.x, r.y, e.x, e.y, Math.toDegrees(-startAngle), Math.toDegrees(-arcExtent), arcType));
    }
    
    public void fillArc(Vector p, Vector d, double startAngle, double arcExtent) {
        fillArc(p, d, startAngle, arcExtent, ArcType.OPEN);
    }
    
    /**
     * Draws the given image such that p is the lower left corner
     * and d is the size. This allows not only scaling, but takes
     * the Transformation of the view into account.
     * @param image  the image to be drawn
     * @param p  position (lower left corner)
     * @param d  dimension
     */
    public void drawImage(Image image, Vector p, Vector d) {
        // The local flip keeps the image upright in the y-up spaces. Drawing at (0, -d.y) with
        // height d.y in the flipped frame covers p.y to p.y + d.y in the caller's space, with the
        // image's top row at the top. Save and restore keep the translate and scale from leaking
        // into later calls.
        this.gc.save();
        this.gc.translate(p.x, p.y);
        this.gc.scale(1, -1);
        this.gc.drawImage(image, 0, -d.y, d.x, d.y);
        this.gc.restore();
    }
    
    public void drawImage(Image image, Vector p) {
        // Draws at the size Graphics.imageSize reports for the image.
        drawImage(image, p, Graphics.imageSize(image));
    }
    
    public void drawImage(Image image, Vector p, double scale) {
        drawImage(image, p, Graphics.imageSize(image).mul(scale));
    }
    
    // CENTERED VARIANTS
    
    public void strokeRectCentered(Vector c, Vector r) {
        // c is the centre and r the half-size: c = (5, 5) with r = (2, 3) gives corner (3, 2) and
        // size (4, 6). Each centred variant below uses this same rule or forwards to one that
        // does.
        strokeRect(c.sub(r), r.mul(2));
    }
    
    public void fillRectCentered(Vector c, Vector r) {
        fillRect(c.sub(r), r.mul(2));
    }
    
    public void strokeRoundRectCentered(Vector c, Vector r, Vector a) {
        strokeRoundRect(c.sub(r), r.mul(2), a);
    }
    
    public void fillRoundRectCentered(Vector c, Vector r, Vector a) {
        fillRoundRect(c.sub(r), r.mul(2), a);
    }
    
    public void strokeOvalCentered(Vector c, Vector r) {
        strokeOval(c.sub(r), r.mul(2));
    }
    
    public void fillOvalCentered(Vector c, Vector r) {
        fillOval(c.sub(r), r.mul(2));
    }
    
    public void strokeCircleCentered(Vector c, double r) {
        strokeOvalCentered(c, new Vector(r, r));
    }
    
    public void fillCircleCentered(Vector c, double r) {
        fillOvalCentered(c, new Vector(r, r));
    }
    
    public void strokeArcCentered(Vector c, Vector r, double startAngle, double arcExtent, ArcType arcType) {
        strokeArc(c.sub(r), r.mul(2), startAngle, arcExtent, arcType);
    }
    
    public void strokeArcCentered(Vector c, Vector r, double startAngle, double arcExtent) {
        strokeArc(c.sub(r), r.mul(2), startAngle, arcExtent);
    }
    
    public void fillArcCentered(Vector c, Vector r, double startAngle, double arcExtent, ArcType arcType) {
        fillArc(c.sub(r), r.mul(2), startAngle, arcExtent, arcType);
    }
    
    public void drawImageCentered(Image image, Vector c, Vector r) {
        drawImage(image, c.sub(r), r.mul(2));
    }
    
    public void drawImageCentered(Image image, Vector c) {
        // Using half the reported image size as r centres the image at that size; the scaled form
        // halves the scale for the same reason.
        drawImageCentered(image, c, Graphics.imageSize(image).div(2));
    }
    
    public void drawImageCentered(Image image, Vector c, double scale) {
        drawImageCentered(image, c, Graphics.imageSize(image).mul(scale / 2));
    }
    
    // TEXT
    
    public void strokeText(String text, Vector p) {
        gc.save();
        // Same flip as drawImage, so glyphs read upright in the y-up spaces. p is the anchor that
        // the current text alignment and baseline refer to.
        gc.translate(p.x, p.y);
        gc.scale(1, -1);
        this.gc.strokeText(text, 0, 0);
        gc.restore();
    }
    
    public void fillText(String text, Vector p) {
        gc.save();
        gc.translate(p.x, p.y);
        gc.scale(1, -1);
        this.gc.fillText(text, 0, 0);
        gc.restore();
    }
    
    // POLYGON AND POLYLINE

    public void strokePolygon(int n, Vector... points) {
        // Only the first n points are copied, so n may be less than the number of points given,
        // but not more.
        double[] pointsX = new double[n];
        double[] pointsY = new double[n];
        for(int i = 0; i < n; i++) {
            pointsX[i] = points[i].x;
            pointsY[i] = points[i].y;
        }
        this.gc.strokePolygon(pointsX, pointsY, n);
    }
    
    public void strokePolygon(Vector... points) {
        strokePolygon(points.length, points);
    }
    
    public void fillPolygon(int n, Vector... points) {
        double[] pointsX = new double[n];
        double[] pointsY = new double[n];
        for(int i = 0; i < n; i++) {
            pointsX[i] = points[i].x;
            pointsY[i] = points[i].y;
        }
        this.gc.fillPolygon(pointsX, pointsY, n);
    }
    
    public void fillPolygon(Vector... points) {
        fillPolygon(points.length, points);
    }
    
    public void strokePolyline(int n, Vector... points) {
        double[] pointsX = new double[n];
        double[] pointsY = new double[n];
        for(int i = 0; i < n; i++) {
            pointsX[i] = points[i].x;
            pointsY[i] = points[i].y;
        }
        this.gc.strokePolyline(pointsX, pointsY, n);
    }
    
    public void strokePolyline(Vector... points) {
        strokePolyline(points.length, points);
    }
    
    public void strokePolygon(int n, List<Vector> points) {
        // Every list element is written into arrays of length n, so n must be at least the list's
        // size.
        double[] pointsX = new double[n];
        double[] pointsY = new double[n];
        int i = 0;
        for(Vector p : points) {
            pointsX[i] = p.x;
            pointsY[i] = p.y;
            i++;
        }
        this.gc.strokePolygon(pointsX, pointsY, n);
    }
    
    public void strokePolygon(List<Vector> points) {
        strokePolygon(points.size(), points);
    }
    
    public void fillPolygon(int n, List<Vector> points) {
        double[] pointsX = new double[n];
        double[] pointsY = new double[n];
        int i = 0;
        for(Vector p : points) {
            pointsX[i] = p.x;
            pointsY[i] = p.y;
            i++;
        }
        this.gc.fillPolygon(pointsX, pointsY, n);
    }
    
    public void fillPolygon(List<Vector> points) {
        fillPolygon(points.size(), points);
    }
    
    public void strokePolyline(int n, List<Vector> points) {
        double[] pointsX = new double[n];
        double[] pointsY = new double[n];
        int i = 0;
        for(Vector p : points) {
            pointsX[i] = p.x;
            pointsY[i] = p.y;
            i++;
        }
        this.gc.strokePolyline(pointsX, pointsY, n);
    }
    
    public void strokePolyline(List<Vector> points) {
        strokePolyline(points.size(), points);
    }
    
}
