/*
 * Wheel event with the direction step the provider sent. It leaves the state unchanged but returns
 * true so wheel bindings still fire.
 */
package mars.input;

public class InputEventMouseWheel extends InputEventMouse {

	protected int direction;

	public InputEventMouseWheel(int direction) {
		this.direction = direction;
	}

	@Override
	protected boolean applyToState(InputState state) {
		return true;
	}

	public int getDirection() {
		return direction;
	}

	@Override
	public String toString() {
		return "InputEventMouseWheel [direction=" + direction + "]";
	}

}
