/*
 * Key release event that removes the key from the pressed set. A release of a key not recorded as
 * held returns false and fires no binding.
 */
package mars.input;

import javafx.scene.input.KeyCode;

public class InputEventKeyReleased extends InputEventKey {

	public InputEventKeyReleased(KeyCode keyCode) {
		super(keyCode);
	}

	@Override
	protected boolean applyToState(InputState state) {
		return state.keysPressed.remove(keyCode);
	}

	@Override
	public String toString() {
		return "InputEventKeyReleased [keyCode=" + keyCode + "]";
	}

}
