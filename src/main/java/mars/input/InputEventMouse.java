/*
 * Common supertype grouping the button, wheel and move events.
 */
package mars.input;

public abstract class InputEventMouse extends InputEvent {

}
