/*
 * Builds JavaFX borders for layout panes.
 */
package mars.drawingx.utils;

import javafx.scene.layout.Border;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.paint.Color;

public class Utils {
    
    /**
     * A thin gray line on each side that is true.
     */
    public static Border createBorder(boolean top, boolean right, boolean bottom, boolean left) {
        // The widths go top, right, bottom, left, each 1 or 0, so (false, false, true, false)
        // gives only a bottom line.
        return new Border(new BorderStroke(Color.LIGHTGRAY, BorderStrokeStyle.SOLID, null,
                new BorderWidths(top ? 1 : 0, right ? 1 : 0, bottom ? 1 : 0, left ? 1 : 0)));
    }
    
}
