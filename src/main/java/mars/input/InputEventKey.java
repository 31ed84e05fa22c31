/*
 * Key event base holding the JavaFX key code shared by press and release events.
 */
package mars.input;

import javafx.scene.input.KeyCode;

public abstract class InputEventKey extends InputEvent {

	protected KeyCode keyCode;

	public InputEventKey(KeyCode keyCode) {
		this.keyCode = keyCode;
	}

	public KeyCode getKeyCode() {
		return keyCode;
	}

}
