/*
 * Button release event that clears the button from the held set. It returns false, firing nothing,
 * when the button was not held.
 */
package mars.input;

public class InputEventMouseButtonReleased extends InputEventMouseButton {

	public InputEventMouseButtonReleased(int button) {
		super(button);
	}

	@Override
	protected boolean applyToState(InputState state) {
		return state.mouseButtonsPressed.remove(button);
	}

	@Override
	public String toString() {
		return "InputEventMouseButtonReleased [button=" + button + "]";
	}

}
