package mars.drawingx.application;

import javafx.scene.image.Image;

import mars.drawingx.application.parameters.GadgetSelection;
import mars.drawingx.application.parameters.WindowState;
import mars.geometry.Vector;

/**
 * An instance of this class is used to control certain properties of 
 * the application's main window.
 * It is also used to provide icons to the application's window.
 */
public class Options {
    
    /** Specifies whether the GUI should be constructed.
     * Default: {@code true} */
    public boolean constructGui = true;
    
    /**
     * The initial size of the drawing area.
     * Default: (800, 600)
     */
    public Vector drawingSize =     new Vector(800.0, 600.0);

    /**
     * Specifies whether the window is resizable.
     * Default: {@code true}
     */
    public boolean resizable =      true;
    
    /**
     * Specifies the application window's initial state.
     * Default: NORMAL
     */
    public WindowState initialWindowState = WindowState.NORMAL;

    /**
     * Overrides the window title. Default: null.
     */
    public  String windowTitle = null;
    
    /**
     * Desired window icons. Default: null.
     */
    public  Image[] icons =         null;
    
    /**
     * Specifies whether to hide the mouse cursor.
     * Default: {@code false}
     */
    public  boolean hideMouseCursor =   false;

    /**
     * Specifies the initial gadget selection.
     * Default: {@code GadgetSelection.ANNOTATED}
     */
    public GadgetSelection gadgetSelection = GadgetSelection.ANNOTATED;

    /**
     * Creates a new set of launch options with the defaults given above.
     */
    public Options() { }

    /**
     * Creates a new set of launch options as a copy of
     * the given options object.
     * @param o  the options object to be copied
     */
    public Options(Options o) {
        // A shallow copy: drawingSize and the icons array are shared with the source object, so
        // changing the array changes both. A field added to the class must also be copied here, or
        // copies keep its default.
        constructGui = o.constructGui;
        drawingSize = o.drawingSize;
        resizable = o.resizable;
        initialWindowState = o.initialWindowState;
        windowTitle = o.windowTitle;
        icons = o.icons;
        hideMouseCursor = o.hideMouseCursor;
        gadgetSelection = o.gadgetSelection;
    }
    
}
