/*
 * Key press event that adds the key to the pressed set. It returns false when the key was already
 * held, such as a repeated press, so no binding fires.
 */
package mars.input;

import javafx.scene.input.KeyCode;

public class InputEventKeyPressed extends InputEventKey {

	public InputEventKeyPressed(KeyCode keyCode) {
		super(keyCode);
	}

	@Override
	protected boolean applyToState(InputState state) {
		return state.keysPressed.add(keyCode);
	}

	@Override
	public String toString() {
		return "InputEventKeyPressed [keyCode=" + keyCode + "]";
	}

}
