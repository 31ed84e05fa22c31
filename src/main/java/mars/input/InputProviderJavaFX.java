/*
 * Feeds JavaFX key, button, scroll and mouse motion events from either a node or a whole scene
 * into the provider handlers. Each constructor sets only one of node and scene, and getOrigin and
 * getSize branch on which is set. Handlers are added as event filters, so they receive events in
 * the capture phase before handlers on the target. Positions are made relative to the origin, the
 * same frame that resetCursor returns.
 */
package mars.input;

import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.ScrollEvent;
import javafx.scene.robot.Robot;

import mars.geometry.Vector;

public class InputProviderJavaFX extends InputProvider {

	private Node node;
	private Scene scene;
	private Robot robot;

	private EventHandler<? super KeyEvent> actionKeyPressed = e -> handlerKeyPressed.accept(e.getCode());
	private EventHandler<? super KeyEvent> actionKeyReleased = e -> handlerKeyReleased.accept(e.getCode());
	/**
	 * Takes screen coordinates minus the origin rather than local ones, so positions match
	 * resetCursor's frame for a node and for a scene alike.
	 */
	private EventHandler<? super MouseEvent> actionMouseMoved = e -> {
		Vector o = getOrigin();
		callMouseMoveHandler(new Vector(e.getScreenX() - o.x, e.getScreenY() - o.y));
	};
	/**
	 * Button numbers are the ordinals of the JavaFX MouseButton constant.
	 */
	private EventHandler<? super MouseEvent> actionMousePressed = e -> handlerMouseButtonPressed
			.accept(e.getButton().ordinal());
	private EventHandler<? super MouseEvent> actionMouseReleased = e -> handlerMouseButtonReleased
			.accept(e.getButton().ordinal());
	/**
	 * Only the sign of the combined delta counts: one step per scroll event whatever its size. A
	 * positive delta (wheel up) is -1 and a negative one (wheel down) +1, as InputTrigger has it; a
	 * zero delta counts as +1, wheel down.
	 */
	private EventHandler<? super ScrollEvent> actionMouseWheel = e -> handlerMouseWheel
			.accept(e.getDeltaX() + e.getDeltaY() > 0 ? -1 : 1);

	public InputProviderJavaFX(Node node, boolean mouseUnbounded) {
		// The robot is created before setMouseUnbounded, which calls resetCursor when the mode is
		// on.
		robot = new Robot();
		this.node = node;
		setMouseUnbounded(mouseUnbounded);

		node.addEventFilter(MouseEvent.MOUSE_MOVED, actionMouseMoved);
		node.addEventFilter(MouseEvent.MOUSE_DRAGGED, actionMouseMoved);
		node.addEventFilter(MouseEvent.MOUSE_PRESSED, actionMousePressed);
		node.addEventFilter(MouseEvent.MOUSE_RELEASED, actionMouseReleased);
		node.addEventFilter(ScrollEvent.SCROLL, actionMouseWheel);
		node.addEventFilter(KeyEvent.KEY_PRESSED, actionKeyPressed);
		node.addEventFilter(KeyEvent.KEY_RELEASED, actionKeyReleased);
	}

	public InputProviderJavaFX(Scene scene, boolean mouseUnbounded) {
		robot = new Robot();
		this.scene = scene;
		setMouseUnbounded(mouseUnbounded);

		scene.addEventFilter(MouseEvent.MOUSE_MOVED, actionMouseMoved);
		scene.addEventFilter(MouseEvent.MOUSE_DRAGGED, actionMouseMoved);
		scene.addEventFilter(MouseEvent.MOUSE_PRESSED, actionMousePressed);
		scene.addEventFilter(MouseEvent.MOUSE_RELEASED, actionMouseReleased);
		scene.addEventFilter(ScrollEvent.SCROLL, actionMouseWheel);
		scene.addEventFilter(KeyEvent.KEY_PRESSED, actionKeyPressed);
		scene.addEventFilter(KeyEvent.KEY_RELEASED, actionKeyReleased);
	}

	@Override
	protected Vector resetCursor() {
		Vector origin = getOrigin();
		Vector p = origin.add(getSize().div(2.0));
		robot.mouseMove((int) p.x, (int) p.y);
		return new Vector((int) p.x, (int) p.y).sub(origin);
	}

	private Vector getOrigin() {
		Vector p;
		if (node != null) {
			p = new Vector(node.localToScreen(0.0, 0.0));
		} else {
			// Adds the scene's offset inside its window to the window's screen position.
			Vector w = new Vector(scene.getWindow().getX(), scene.getWindow().getY());
			Vector s = new Vector(scene.getX(), scene.getY());
			p = w.add(s);
		}
		return p;
	}

	private Vector getSize() {
		if (node != null) {
			// Local bounds give the node's width and height in its own coordinates.
			return new Vector(node.getBoundsInLocal().getWidth(), node.getBoundsInLocal().getHeight());
		}
		return new Vector(scene.getWidth(), scene.getHeight());
	}

}
