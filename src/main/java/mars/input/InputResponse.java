/*
 * Action run for a matched binding; it receives the event and the state that event has already
 * updated.
 */
package mars.input;

@FunctionalInterface
public interface InputResponse {

	void perform(InputEvent event, InputState state);

}
