/*
 * Queues input events from an InputProvider, folds each into a shared InputState and fires every
 * bound response whose trigger accepts the event. The constructor installs one handler per input
 * kind on the provider, and each handler wraps the raw values in an event and queues it. Queued
 * events are handled at once when autoProcess is set. Otherwise they wait for a call to
 * processPendingEvents. Responses always see the state after their event has been applied.
 */
package mars.input;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class InputController {

  private InputProvider inputProvider;
  private InputState state = new InputState();
  private Queue<InputEvent> pendingEvents = new LinkedList<>();
  /**
   * Triggers are map keys, so binding an equal trigger again replaces its response.
   */
  private Map<InputTrigger, InputResponse> bindings = new HashMap<>();
  private boolean autoProcess;

  public InputController(InputProvider inputProvider, boolean autoProcess) {
    this.inputProvider = inputProvider;
    this.autoProcess = autoProcess;
    inputProvider.setHandlerKeyPressed(code -> eventHappened(new InputEventKeyPressed(code)));
    inputProvider.setHandlerKeyReleased(code -> eventHappened(new InputEventKeyReleased(code)));
    inputProvider.setHandlerMouseButtonPressed(
        button -> eventHappened(new InputEventMouseButtonPressed(button)));
    inputProvider.setHandlerMouseButtonReleased(
        button -> eventHappened(new InputEventMouseButtonReleased(button)));
    inputProvider.setHandlerMouseWheel(
        direction -> eventHappened(new InputEventMouseWheel(direction)));
    inputProvider.setHandlerMouseMoved(
        (position, shift) -> eventHappened(new InputEventMouseMoved(position, shift)));
  }

  private void eventHappened(InputEvent event) {
    event.setInputProvider(inputProvider);
    pendingEvents.add(event);
    if (autoProcess) {
      processPendingEvents();
    }
  }

  public InputState getState() {
    return state;
  }

  private void match(InputEvent event, Map<InputTrigger, InputResponse> bindings) {
    // Every trigger that accepts the event fires, not only the first, in whatever order the
    // HashMap iterates.
    for (InputTrigger trigger : bindings.keySet()) {
      if (trigger.test(event, state)) {
        bindings.get(trigger).perform(event, state);
      }
    }
  }

  public void processPendingEvents() {
    while (!pendingEvents.isEmpty()) {
      InputEvent event = pendingEvents.poll();
      boolean valid = event.applyToState(state);
      // A false result means the event is dropped without matching, such as a press of a key that
      // is already held.
      if (valid) {
        match(event, bindings);
      }
    }
  }

  public void bind(InputTrigger inputTrigger, InputResponse response) {
    bindings.put(inputTrigger, response);
  }

  public void unbind(InputTrigger inputTrigger) {
    bindings.remove(inputTrigger);
  }

}
