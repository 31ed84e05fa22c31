/*
 * Predicates over an input event and the current input state, used to decide whether a bound
 * action should fire. The constants match event classes with instanceof checks. The factory
 * methods capture a key code or button number and compare it with the event's field.
 * keyCombinationPressed additionally asks the state which other keys are held, and any combines
 * triggers with a logical or. Apart from keyCombinationPressed, no trigger reads the state
 * argument itself.
 */
package mars.input;

import java.util.function.BiPredicate;

import javafx.scene.input.KeyCode;

public interface InputTrigger extends BiPredicate<InputEvent, InputState>
{
	/**
	 * Accepts every event regardless of its type.
	 */
	public static final InputTrigger ANY                          = (e, s) -> true;
	
	// Keyboard
	public static final InputTrigger KEY                          = (e, s) -> e instanceof InputEventKey;
	public static final InputTrigger KEY_PRESSED                  = (e, s) -> e instanceof InputEventKeyPressed;
	public static final InputTrigger KEY_RELEASED                 = (e, s) -> e instanceof InputEventKeyReleased;
	
	// Mouse
	public static final InputTrigger MOUSE                        = (e, s) -> e instanceof InputEventMouse;
	public static final InputTrigger MOUSE_BUTTON                 = (e, s) -> e instanceof InputEventMouseButton;
	public static final InputTrigger MOUSE_BUTTON_PRESSED         = (e, s) -> e instanceof InputEventMouseButtonPressed;
	public static final InputTrigger MOUSE_BUTTON_RELEASED        = (e, s) -> e instanceof InputEventMouseButtonReleased;
	public static final InputTrigger MOUSE_WHEEL                  = (e, s) -> e instanceof InputEventMouseWheel;
	/**
	 * A wheel direction of -1 counts as up and 1 as down; any other direction value matches
	 * neither trigger.
	 */
	public static final InputTrigger MOUSE_WHEEL_UP               = (e, s) -> e instanceof InputEventMouseWheel && ((InputEventMouseWheel)e).direction == -1;
	public static final InputTrigger MOUSE_WHEEL_DOWN             = (e, s) -> e instanceof InputEventMouseWheel && ((InputEventMouseWheel)e).direction == 1;
	public static final InputTrigger MOUSE_MOVED                  = (e, s) -> e instanceof InputEventMouseMoved;
	
	
	/**
	 * Stops at the first trigger that matches, so later triggers are not evaluated; with no
	 * triggers the result is always false.
	 */
	public static InputTrigger any(InputTrigger... inputTriggers)
	{
		return (event, state) -> {
			for(InputTrigger inputTrigger : inputTriggers)
				if(inputTrigger.test(event, state))
					return true;
			return false;
		};
	}
	
	public static InputTrigger key(KeyCode keyCode)
	{
		// Key codes are enum constants, so == compares them by identity.
		return (event, state) -> event instanceof InputEventKey && ((InputEventKey)event).keyCode == keyCode;
	}
	
	public static InputTrigger keyPressed(KeyCode keyCode)
	{
		return (event, state) -> event instanceof InputEventKeyPressed && ((InputEventKeyPressed)event).keyCode == keyCode;
	}
	
	public static InputTrigger keyReleased(KeyCode keyCode)
	{
		return (event, state) -> event instanceof InputEventKeyReleased && ((InputEventKeyReleased)event).keyCode == keyCode;
	}

	/**
	 * Fires only on the press of one listed key while every other listed key is reported held by
	 * state.keyPressed. Example: for CONTROL and S, pressing S with CONTROL held sets onePressed
	 * and keeps othersPresent true, so it matches; pressing S alone makes othersPresent false.
	 * With no key codes, onePressed stays false and nothing matches.
	 */
	public static InputTrigger keyCombinationPressed(KeyCode... keyCodes)
	{
		return (event, state) -> {
			if(event instanceof InputEventKeyPressed)
			{
				InputEventKeyPressed ekp = (InputEventKeyPressed)event;
				boolean onePressed = false, othersPresent = true;
				for(KeyCode keyCode : keyCodes)
					if(keyCode == ekp.getKeyCode())
						onePressed = true;
					else if(!state.keyPressed(keyCode))
						othersPresent = false;
				return onePressed & othersPresent;
			}
			return false;
		};
	}
	
	public static InputTrigger mouseButton(int button)
	{
		return (event, state) -> event instanceof InputEventMouseButton && ((InputEventMouseButton)event).button == button;
	}
	
	public static InputTrigger mouseButtonPressed(int button)
	{
		return (event, state) -> event instanceof InputEventMouseButtonPressed && ((InputEventMouseButtonPressed)event).button == button;
	}
	
	public static InputTrigger mouseButtonReleased(int button)
	{
		return (event, state) -> event instanceof InputEventMouseButtonReleased && ((InputEventMouseButtonReleased)event).button == button;
	}
}
