/*
 * Mouse move event carrying the cursor position and its shift since the last reported position.
 * Applying it stores the position and adds the shift to the running total, so shifts (3, 1) then
 * (-1, 2) total (2, 3). It always returns true, so move bindings always fire.
 */
package mars.input;

import mars.geometry.Vector;

public class InputEventMouseMoved extends InputEventMouse {

	protected Vector position;
	protected Vector shift;

	public InputEventMouseMoved(Vector position, Vector shift) {
		this.position = position;
		this.shift = shift;
	}

	@Override
	protected boolean applyToState(InputState state) {
		state.mousePosition = position;
		state.mousePositionCumulative = state.mousePositionCumulative.add(shift);
		return true;
	}

	@Override
	public String toString() {
		return "InputEventMouseMoved [position=" + position + ", shift=" + shift + "]";
	}

	public Vector getPosition() {
		return position;
	}

}
