/*
 * Current input snapshot: held keys and buttons, last cursor position, and the sum of shifts since
 * the last reset. The event classes write the package-private fields, and everything else reads
 * them through the accessors.
 */
package mars.input;

import java.util.HashSet;
import java.util.Set;

import javafx.scene.input.KeyCode;

import mars.geometry.Vector;

public class InputState {

  Set<KeyCode> keysPressed = new HashSet<>();
  Set<Integer> mouseButtonsPressed = new HashSet<>();
  Vector mousePosition = Vector.ZERO;
  Vector mousePositionCumulative = Vector.ZERO;

  public boolean keyPressed(KeyCode keyCode) {
    return keysPressed.contains(keyCode);
  }

  /**
   * Returns 1 or 0, so keyDir(D) - keyDir(A) gives -1, 0 or 1 for a pair of opposing keys.
   */
  public int keyDir(KeyCode keyCode) {
    return keyPressed(keyCode) ? 1 : 0;
  }

  public boolean mouseButtonPressed(int button) {
    return mouseButtonsPressed.contains(button);
  }

  public int mouseButtonDir(int button) {
    return mouseButtonPressed(button) ? 1 : 0;
  }

  public Vector getMousePosition() {
    return mousePosition;
  }

  public Vector getMousePositionCumulative() {
    return mousePositionCumulative;
  }

  /**
   * Returns the shift summed since the previous reset and starts a new sum at zero.
   */
  public Vector getMousePositionCumulativeAndReset() {
    Vector tmp = mousePositionCumulative;
    mousePositionCumulative = Vector.ZERO;
    return tmp;
  }

  @Override
  public String toString() {
    return "InputState [keysPressed=" + keysPressed + ", mouseButtonsPressed="
        + mouseButtonsPressed + ", mousePosition=" + mousePosition + ", mousePositionCumulative="
        + mousePositionCumulative + "]";
  }

}
