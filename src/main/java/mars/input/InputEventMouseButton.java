/*
 * Base for button events, holding the button number as the provider reports it.
 */
package mars.input;

public abstract class InputEventMouseButton extends InputEventMouse {

	protected int button;

	public InputEventMouseButton(int button) {
		this.button = button;
	}

	public int getButton() {
		return button;
	}

}
