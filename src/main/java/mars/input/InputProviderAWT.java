/*
 * Feeds AWT key, button, wheel and motion events from one component into the provider handlers.
 * Cursor positions are component-relative, and resetCursor returns the center in that same frame
 * so shifts stay consistent. A Robot warps the pointer when the mouse is unbounded.
 */
package mars.input;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import mars.geometry.Vector;

public class InputProviderAWT extends InputProvider {

	private Component component;
	private Robot robot;

	private KeyListener keyListener = new KeyAdapter() {
		@Override
		public void keyPressed(KeyEvent e) {
			// KeyCodes maps the AWT key code to the JavaFX KeyCode the handlers take.
			handlerKeyPressed.accept(KeyCodes.getKeyCode(e.getKeyCode()));
		}

		@Override
		public void keyReleased(KeyEvent e) {
			handlerKeyReleased.accept(KeyCodes.getKeyCode(e.getKeyCode()));
		};
	};

	private MouseListener mouseListener = new MouseAdapter() {
		@Override
		public void mousePressed(MouseEvent e) {
			handlerMouseButtonPressed.accept(e.getButton());
		};

		@Override
		public void mouseReleased(MouseEvent e) {
			handlerMouseButtonReleased.accept(e.getButton());
		};
	};

	private MouseWheelListener mouseWheelListener = new MouseWheelListener() {
		@Override
		public void mouseWheelMoved(MouseWheelEvent e) {
			// Splits a multi-notch rotation into single steps of the same sign. A rotation of -3
			// calls the handler three times with -1, and a rotation of 0 calls it not at all.
			for (int i = 0; i < Math.abs(e.getWheelRotation()); i++) {
				handlerMouseWheel.accept((e.getWheelRotation() < 0) ? -1 : 1);
			}
		};
	};

	private MouseMotionListener mouseMotionListener = new MouseMotionListener() {
		@Override
		public void mouseMoved(MouseEvent e) {
			callMouseMoveHandler(new Vector(e.getX(), e.getY()));
		}

		// Drags report positions too, so moves while a button is held still count.
		@Override
		public void mouseDragged(MouseEvent e) {
			callMouseMoveHandler(new Vector(e.getX(), e.getY()));
		}
	};

	public InputProviderAWT(Component component, boolean mouseUnbounded) {
		this.component = component;
		try {
			// The robot must exist before setMouseUnbounded, which calls resetCursor when the mode
			// is on.
			robot = new Robot();
		} catch (AWTException e) {
			e.printStackTrace();
		}
		setMouseUnbounded(mouseUnbounded);

		component.addKeyListener(keyListener);
		component.addMouseListener(mouseListener);
		component.addMouseMotionListener(mouseMotionListener);
		component.addMouseWheelListener(mouseWheelListener);
	}

	@Override
	protected Vector resetCursor() {
		Vector origin = getOrigin();
		Vector p = origin.add(getSize().div(2.0));
		robot.mouseMove((int) p.x, (int) p.y);
		return new Vector((int) p.x, (int) p.y).sub(origin);
	}

	private Vector getOrigin() {
		// The Robot takes screen coordinates, and getX/getY are relative to the parent.
		Point p = component.getLocationOnScreen();
		return new Vector(p.x, p.y);
	}

	private Vector getSize() {
		return new Vector(component.getWidth(), component.getHeight());
	}

}
