/*
 * Base for toolkit adapters that turn native input into calls on six handler callbacks, which a
 * consumer installs with the setters. Subclasses call the key, button and wheel handlers directly.
 * Cursor positions go through callMouseMoveHandler, which works out the shift from the last
 * position. In unbounded mode resetCursor warps the pointer back to a fixed point after each move.
 */
package mars.input;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import javafx.scene.input.KeyCode;

import mars.geometry.Vector;

public abstract class InputProvider {

	/**
	 * No-op defaults, so events arriving before handlers are set are dropped rather than failing.
	 */
	protected Consumer<KeyCode> handlerKeyPressed = c -> {};
	protected Consumer<KeyCode> handlerKeyReleased = c -> {};
	protected IntConsumer handlerMouseButtonPressed = b -> {};
	protected IntConsumer handlerMouseButtonReleased = b -> {};
	protected IntConsumer handlerMouseWheel = d -> {};
	protected BiConsumer<Vector, Vector> handlerMouseMoved = (p, s) -> {};

	protected boolean mouseUnbounded = false;
	private Vector cursorLast;

	public void setHandlerKeyPressed(Consumer<KeyCode> handler) {
		handlerKeyPressed = handler;
	}

	public void setHandlerKeyReleased(Consumer<KeyCode> handler) {
		handlerKeyReleased = handler;
	}

	public void setHandlerMouseButtonPressed(IntConsumer handler) {
		handlerMouseButtonPressed = handler;
	}

	public void setHandlerMouseButtonReleased(IntConsumer handler) {
		handlerMouseButtonReleased = handler;
	}

	public void setHandlerMouseWheel(IntConsumer handler) {
		handlerMouseWheel = handler;
	}

	public void setHandlerMouseMoved(BiConsumer<Vector, Vector> handler) {
		handlerMouseMoved = handler;
	}

	public boolean isMouseUnbounded() {
		return mouseUnbounded;
	}

	public void setMouseUnbounded(boolean mouseUnbounded) {
		this.mouseUnbounded = mouseUnbounded;

		if (mouseUnbounded) {
			// Turning the mode on warps the cursor at once so the first shift is measured from the
			// reset point.
			cursorLast = resetCursor();
		}
	}

	protected abstract Vector resetCursor();

	/**
	 * The first call reports a zero shift, and any later zero shift is dropped, which also
	 * swallows a move event landing on the reset point. With reset point (400, 300) and cursor
	 * (410, 295), the shift is (10, -5) and the cursor returns to (400, 300).
	 */
	protected void callMouseMoveHandler(Vector cursor) {

		Vector shift = (cursorLast != null) ? cursor.sub(cursorLast) : Vector.ZERO;

		if (!shift.isZero() || cursorLast == null) {
			if (mouseUnbounded) {
				cursorLast = resetCursor();
			} else {
				cursorLast = cursor;
			}

			handlerMouseMoved.accept(cursor, shift);
		}

	}

}
