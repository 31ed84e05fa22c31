/*
 * Loads the framework's shared assets: the icon font once, when the class initialises and at the
 * default font size, and the application icon images anew on every call.
 */
package mars.drawingx.resources;

import javafx.scene.image.Image;
import javafx.scene.text.Font;

/**
 * Fonts and images of the framework, loaded from the class path. The icon font comes from the
 * font-awesome dependency; the application icons are plain placeholders.
 */
public class Resources {
    
    public static final Font fontAwesome = Font.loadFont(
            Resources.class.getResourceAsStream("/META-INF/resources/webjars/font-awesome/4.7.0/fonts/fontawesome-webfont.ttf"),
            Font.getDefault().getSize());
    
    private static final int[] ICON_SIZES = {16, 24, 32, 64};
    
    /**
     * The application icons, smallest first.
     */
    public static Image[] getIconsApplication() {
        Image[] icons = new Image[ICON_SIZES.length];
        for (int i = 0; i < icons.length; i++)
            icons[i] = new Image(Resources.class.getResourceAsStream("icon" + ICON_SIZES[i] + ".png"));
        return icons;
    }
    
}
