package mars.drawingx.application.parameters;

/**
 * The different states the application window can exist in.
 */
public enum WindowState {
    /**
     * NORMAL is the default used by Options.initialWindowState.
     */
    NORMAL,
    MAXIMIZED,
    FULL_SCREEN
}
