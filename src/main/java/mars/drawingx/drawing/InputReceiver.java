package mars.drawingx.drawing;

import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;

/**
 * A {@code InputReceiver} is an object that can process input events.
 * {@link #receiveEvent} is the callback method that receives the input. 
 *
 */
public interface InputReceiver {
    
    /**
     * Receives an {@link InputEvent} together with the current input state and
     * the pointer position in world and view coordinates.
     * The default implementation does nothing.
     * @param event  the occurring event
     * @param state  the current input state
     * @param pointerWorld  the pointer's current world position
     * @param pointerView  the pointer's current view position
     * 
     */
    public default void receiveEvent(InputEvent event, InputState state, Vector pointerWorld, Vector pointerView) { }

}
