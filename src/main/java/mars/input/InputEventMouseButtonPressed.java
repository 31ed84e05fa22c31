/*
 * Button press event that records the button as held. It returns false if the button already was
 * held, so a duplicate press fires no binding.
 */
package mars.input;

public class InputEventMouseButtonPressed extends InputEventMouseButton {

	public InputEventMouseButtonPressed(int button) {
		super(button);
	}

	@Override
	protected boolean applyToState(InputState state) {
		return state.mouseButtonsPressed.add(button);
	}

	@Override
	public String toString() {
		return "InputEventMouseButtonPressed [button=" + button + "]";
	}

}
