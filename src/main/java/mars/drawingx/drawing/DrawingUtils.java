/*
 * Static helpers that paint common elements through a View: a full-canvas clear, a world-space
 * grid with optional highlighted axes, a box of info text in the lower-left corner, and arrows.
 * Clear, grid and info text each wrap their work in view.stateStore and view.stateRestore and
 * choose their own coordinate space. The caller's space, user transformations, paints, font and
 * line width are therefore unchanged afterwards. drawArrow stores no state and draws in whatever
 * space and stroke are current. The shorter overloads only fill in defaults and forward to the
 * fullest form.
 */
package mars.drawingx.drawing;

import javafx.geometry.VPos;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

import mars.geometry.Vector;

public class DrawingUtils {
    
    // CLEAR
    
    
    public static void clear(View view, Color color) {
        // Switching to view space makes the lower-left corner and the size describe exactly the
        // canvas, whatever pan or zoom the world transformation holds.
        view.stateStore();
        
        view.setUsingWorldSpace(false);
        view.setFill(color);
        view.fillRect(
                view.getCornerLowerLeft(),
                view.getSize());

        view.stateRestore();
    }
    
    public static void clear(View view) {
        clear(view, Color.BLACK);
    }

    // CLEAR

    // DRAW GRID
    
    public static void drawGrid(View view, 
            double gridInterval, int gridSubdivision, Color color, Color axes) {
        // Returns early because a zero interval gives a zero line spacing, and the index divisions
        // below would not yield a usable range.
        if(gridInterval == 0)
            return;
        
        view.stateStore();
        view.setUsingWorldSpace(true);

        // x lines
        double i = gridInterval / gridSubdivision;
        double widthEveryLine = 1.0;
        double widthElseLine = 0.5;
        // Lines are indexed by multiples of the minor spacing i, from the index of the visible
        // lower-left corner up to that of the upper-right corner. With the defaults (interval 100,
        // subdivision 10), i is 10 and a line falls every 10 world units. Indices divisible by 10
        // (world 0, ±100, ...) get width 1.0 and the rest 0.5.
        for(int x = (int) (view.getCornerLowerLeft().x / i), ex = (int) (view.getCornerUpperRight().x / i); x <= ex; x++) {
            // When an axes colour is given, index 0 (the line through the world origin) takes that
            // colour and the full width, whatever the subdivision.
            view.setStroke(axes != null && x == 0 ? axes : color);
            view.setLineWidth(x % gridSubdivision == 0 || (axes != null && x == 0) ? widthEveryLine : widthElseLine);

            view.strokeLine(
                    new Vector(x * i, view.getCornerLowerLeft().y), 
                    new Vector(x * i, view.getCornerUpperRight().y));
        }
        
        // y lines
        for(int y = (int) (view.getCornerLowerLeft().y / i), ey = (int) (view.getCornerUpperRight().y / i); y <= ey; y++) {
            // Same colour and width rule as for the vertical lines, applied to horizontal lines
            // spanning the visible width.
            view.setStroke(axes != null && y == 0 ? axes : color);
            view.setLineWidth(y % gridSubdivision == 0 || (axes != null && y == 0) ? widthEveryLine : widthElseLine);
            
            view.strokeLine(
                    new Vector(view.getCornerLowerLeft().x, y * i), 
                    new Vector(view.getCornerUpperRight().x, y * i));
        }
        
        view.stateRestore();
    }
    
    public static void drawGrid(View view, 
            double gridInterval, int gridSubdivision, Color color) {
        drawGrid(view, gridInterval, gridSubdivision, color, null);
    }
    
    public static void drawGrid(View view, 
            double gridInterval, int gridSubdivision) {
        drawGrid(view, gridInterval, gridSubdivision, Color.WHITE);
    }
    
    /**
     * A subdivision of 1 makes every line a major line of full width.
     */
    public static void drawGrid(View view, 
            double gridInterval, Color color) {
        drawGrid(view, gridInterval, 1, color);
    }
    
    public static void drawGrid(View view, 
            double gridInterval) {
        drawGrid(view, gridInterval, 1);
    }
    
    public static void drawGrid(View view, 
            Color color) {
        drawGrid(view, 100, 10, color);
    }
    
    /**
     * Defaults are interval 100 with 10 subdivisions, white lines and no axes colour.
     */
    public static void drawGrid(View view) {
        drawGrid(view, 100, 10);
    }
    
    // DRAW GRID
    
    // INFO TEXT
    
    private static final Font   INFO_TEXT_FONT_DEFAULT                  = new Font("Consolas", 13);
    private static final Vector INFO_TEXT_OFFSET_OUTER_DEFAULT          = new Vector(10);
    private static final Vector INFO_TEXT_OFFSET_INNER_DEFAULT          = new Vector(10);
    /**
     * Distance between consecutive text bottoms; it is 2 larger than the 13-point font, which
     * leaves a small gap between lines.
     */
    private static final double INFO_TEXT_LINE_HEIGHT_DEFAULT           = 15;
    private static final Color  INFO_TEXT_COLOR_BACKGROUND_DEFAULT      = Color.hsb(0, 0, 0, 0.5);
    private static final Color  INFO_TEXT_COLOR_TEXT_DEFAULT            = Color.hsb(0, 0, 1);
    
    /**
     * Lines are given top to bottom and drawn in view space, stacked upward from the bottom-left
     * corner. They sit over a half-transparent black box as wide as the view minus both outer
     * margins.
     */
    public static void drawInfoText(View view, String... lines) {
        // Prepare
        view.stateStore();
        view.setUsingWorldSpace(false);
        
        int n = lines.length;
        Font font = INFO_TEXT_FONT_DEFAULT;
        Vector oo = INFO_TEXT_OFFSET_OUTER_DEFAULT, oi = INFO_TEXT_OFFSET_INNER_DEFAULT;
        double h = INFO_TEXT_LINE_HEIGHT_DEFAULT;
        Color cBackground = INFO_TEXT_COLOR_BACKGROUND_DEFAULT, cText = INFO_TEXT_COLOR_TEXT_DEFAULT;
        double maxLineWidth = view.getSize().x - 2 * oo.x;
        
        // Font
        view.setFont(font);
        view.setTextAlign(TextAlignment.LEFT);
        view.setTextBaseline(VPos.BOTTOM);
        
        // Background
        view.setFill(cBackground);
        // The box height is both inner margins plus the line stack: n line heights minus the
        // unused leading above the top line (h minus the font size). For three lines that is
        // 2*oi.y + 45 - 2.
        view.fillRect(oo, new Vector(maxLineWidth, 2 * oi.y + n * h - (h - font.getSize())));
        
        // Text
        view.setFill(cText);
        // i counts from the bottom, so the array is read in reverse. The last string sits one
        // inner offset above the box bottom and each earlier string one line height higher, so
        // with the BOTTOM baseline the first string ends up on top.
        for(int i = 0; i < n; i++)
            view.fillText(lines[n - 1 - i], 
                    oo.add(oi).add(Vector.UNIT_Y.mul(i * h)));
        
        view.stateRestore();
    }
    
    // INFO TEXT
    
    // ARROW
    
    public static void drawArrow(View view, Vector p, Vector d, 
            double arrowLength, double arrowAngle) {
        // q is the tip. u points from the tip back along the shaft with length arrowLength, and
        // rotating it by plus and minus arrowAngle gives the two barb ends. The default of pi/6
        // spreads each barb 30 degrees from the shaft.
        Vector q = p.add(d),
            u = d.inverse().normalizedTo(arrowLength),
            qr = q.add(u.rotate( arrowAngle)),
            ql = q.add(u.rotate(-arrowAngle));
        view.strokeLine(p, q);
        view.strokePolyline(ql, q, qr);
    }
    
    public static void drawArrow(View view, Vector p, Vector d, 
            double arrowLength) {
        drawArrow(view, p, d, arrowLength, Math.PI / 6.0);
    }
    
    public static void drawArrow(View view, Vector p, Vector d) {
        drawArrow(view, p, d, 6.0, Math.PI / 6.0);
    }
    
    // ARROW
    
}
