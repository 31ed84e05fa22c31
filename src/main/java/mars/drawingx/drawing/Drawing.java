package mars.drawingx.drawing;

/**
 * The interface every sketch must implement. Implementations
 * provide one method for drawing, the {@link #draw}.
 */
public interface Drawing extends InputReceiver {
    
    /**
     * Draws the contents of the {@code Drawing} instance
     * using the given {@link View}.
     * @param view  the  View object used for drawing
     */
    public void draw(View view);

    /**
     * Specifies an optional initializer method.
     * The standard implementation (i.e. if this method is not overridden) is empty.
     */
    public default void init() { }

}
