/*
 * Small JavaFX helpers: image size as a Vector, and opacity scaling.
 */
package mars.utils;

import javafx.scene.image.Image;
import javafx.scene.paint.Color;

import mars.geometry.Vector;

public class Graphics {
    
    public static Vector imageSize(Image image) {
        return new Vector(image.getWidth(), image.getHeight());
    }
    
    /**
     * The color with its opacity multiplied by factor, kept within [0, 1].
     */
    public static Color scaleColorOpacity(Color color, double factor) {
        // Hue, saturation and brightness stay as they are; opacity 0.6 with factor 0.5 becomes
        // 0.3.
        return color.deriveColor(0, 1, 1, factor);
    }
    
}
