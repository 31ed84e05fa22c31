/*
 * Base type for queued input events. Each subclass updates an InputState in applyToState, and the
 * controller matches triggers only when that call returns true. The other methods let triggers and
 * responses test an event's concrete type and payload without casting. They come as boolean checks
 * (is...) or as callbacks that run only when the event fits (if...). Callbacks that report a
 * direction pass 1 for a press and -1 for a release.
 */
package mars.input;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import javafx.scene.input.KeyCode;

import mars.functions.Action;
import mars.geometry.Vector;

public abstract class InputEvent {

	/**
	 * Set by the controller to the provider that produced the event before the event is queued; it
	 * is null until then.
	 */
	InputProvider inputProvider;

	final void setInputProvider(InputProvider inputProvider) {
		this.inputProvider = inputProvider;
	}

	/**
	 * Updates the state and returns true only if the controller should go on to match bindings for
	 * this event.
	 */
	protected abstract boolean applyToState(InputState state);

	public boolean isMouseButton() {
		return this instanceof InputEventMouseButton;
	}

	public boolean isMouseButtonPress() {
		return this instanceof InputEventMouseButtonPressed;
	}

	public boolean isMouseButtonRelease() {
		return this instanceof InputEventMouseButtonReleased;
	}

	/**
	 * True only for a press of this button number; releases and other buttons give false.
	 */
	public boolean isMouseButtonPress(int button) {
		if (this instanceof InputEventMouseButtonPressed
				&& ((InputEventMouseButtonPressed) this).getButton() == button) {
			return true;
		}
		return false;
	}

	public boolean isMouseButtonRelease(int button) {
		if (this instanceof InputEventMouseButtonReleased
				&& ((InputEventMouseButtonReleased) this).getButton() == button) {
			return true;
		}
		return false;
	}

	public boolean isMouseMove() {
		return this instanceof InputEventMouseMoved;
	}

	public boolean isMouseWheel() {
		return this instanceof InputEventMouseWheel;
	}

	public boolean isMouseWheel(int dir) {
		if (this instanceof InputEventMouseWheel
				&& ((InputEventMouseWheel) this).getDirection() == dir) {
			return true;
		}
		return false;
	}

	public boolean isKey() {
		return this instanceof InputEventKey;
	}

	public boolean isKeyPress() {
		return this instanceof InputEventKeyPressed;
	}

	public boolean isKeyRelease() {
		return this instanceof InputEventKeyReleased;
	}

	/**
	 * Matches both presses and releases of the key; KeyCode is an enum, so == compares constants.
	 */
	public boolean isKey(KeyCode keyCode) {
		if (this instanceof InputEventKey && ((InputEventKey) this).getKeyCode() == keyCode) {
			return true;
		}
		return false;
	}

	public boolean isKeyPress(KeyCode keyCode) {
		if (this instanceof InputEventKeyPressed
				&& ((InputEventKeyPressed) this).getKeyCode() == keyCode) {
			return true;
		}
		return false;
	}

	public boolean isKeyRelease(KeyCode keyCode) {
		if (this instanceof InputEventKeyReleased
				&& ((InputEventKeyReleased) this).getKeyCode() == keyCode) {
			return true;
		}
		return false;
	}

	/**
	 * Runs the action with this event cast to c when it is an instance of c, and otherwise does
	 * nothing. The unchecked cast holds because isInstance has just passed.
	 */
	public <T> void ifType(Class<T> c, Consumer<T> action) {
		if (c.isInstance(this)) {
			action.accept((T) this);
		}
	}

	/**
	 * Calls action with the key and a direction: 1 for a press, -1 for a release, 0 for any other
	 * key event. Non-key events are ignored, so releasing W gives (W, -1).
	 */
	public void ifKey(BiConsumer<KeyCode, Integer> action) {
		ifType(InputEventKey.class, (e) -> {
			int dir = 0;
			if (this instanceof InputEventKeyPressed) {
				dir = 1;
			}
			if (this instanceof InputEventKeyReleased) {
				dir = -1;
			}

			action.accept(e.getKeyCode(), dir);
		});
	}

	/**
	 * Works like the one-argument ifKey but only for the given key, and passes just the direction.
	 */
	public void ifKey(KeyCode keyCode, IntConsumer action) {
		ifType(InputEventKey.class, (e) -> {
			if (e.getKeyCode() == keyCode) {
				int dir = 0;
				if (this instanceof InputEventKeyPressed) {
					dir = 1;
				}
				if (this instanceof InputEventKeyReleased) {
					dir = -1;
				}

				action.accept(dir);
			}
		});
	}

	public void ifKeyPress(Consumer<KeyCode> action) {
		ifType(InputEventKeyPressed.class, (e) -> action.accept(e.getKeyCode()));
	}

	public void ifKeyRelease(Consumer<KeyCode> action) {
		ifType(InputEventKeyReleased.class, (e) -> action.accept(e.getKeyCode()));
	}

	/**
	 * Runs action only when this is a press of exactly this key; releases and other keys do
	 * nothing.
	 */
	public void ifKeyPress(KeyCode keyCode, Action action) {
		ifType(InputEventKeyPressed.class, (e) -> {
			if (e.getKeyCode().equals(keyCode)) {
				action.perform();
			}
		});
	}

	public void ifKeyRelease(KeyCode keyCode, Action action) {
		ifType(InputEventKeyReleased.class, (e) -> {
			if (e.getKeyCode().equals(keyCode)) {
				action.perform();
			}
		});
	}

	/**
	 * Passes the button number and a direction, 1 for a press and -1 for a release, as ifKey does
	 * for keys.
	 */
	public void ifMouseButton(BiConsumer<Integer, Integer> action) {
		ifType(InputEventMouseButton.class, (e) -> {
			int dir = 0;
			if (this instanceof InputEventMouseButtonPressed) {
				dir = 1;
			}
			if (this instanceof InputEventMouseButtonReleased) {
				dir = -1;
			}

			action.accept(e.getButton(), dir);
		});
	}

	/**
	 * Filters to one button, but the button number is still passed back alongside the direction.
	 */
	public void ifMouseButton(int button, BiConsumer<Integer, Integer> action) {
		ifType(InputEventMouseButton.class, (e) -> {
			if (e.getButton() == button) {
				int dir = 0;
				if (this instanceof InputEventMouseButtonPressed) {
					dir = 1;
				}
				if (this instanceof InputEventMouseButtonReleased) {
					dir = -1;
				}

				action.accept(e.getButton(), dir);
			}
		});
	}

	public void ifMouseButtonPress(IntConsumer action) {
		ifType(InputEventMouseButtonPressed.class, (e) -> action.accept(e.getButton()));
	}

	public void ifMouseButtonRelease(IntConsumer action) {
		ifType(InputEventMouseButtonReleased.class, (e) -> action.accept(e.getButton()));
	}

	/**
	 * Passes the wheel direction once per event; the providers emit single steps of -1 or +1.
	 */
	public void ifMouseWheel(IntConsumer action) {
		ifType(InputEventMouseWheel.class, (e) -> action.accept(e.getDirection()));
	}

	/**
	 * Passes only the position; the shift reaches the state's cumulative value instead.
	 */
	public void ifMouseMove(Consumer<Vector> action) {
		ifType(InputEventMouseMoved.class, (e) -> action.accept(e.getPosition()));
	}

}
