package mars.drawingx.gadgets;

import javafx.beans.property.Property;
import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.input.KeyCode;

import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;

/** Gadget with a JavaFX node and a mouse/trackpad input. 
 * Can control a boolean parameter */
public class GadgetBoolean extends CheckBox implements Gadget<Boolean> {

	public GadgetBoolean() {
	}

	@Override
	public Property<Boolean> parameterProperty() {
		// The check box selection is the parameter itself, so UI clicks and input events change
		// the same value.
		return selectedProperty();
	}
	
	@Override
	public Node getNode() {
		return this;
	}

	@Override
	public void receiveEvent(InputEvent event, InputState state, 
			Vector pointerWorld, Vector pointerView) {
		// Wheel or space toggles, while button presses below set a fixed state rather than
		// toggling.
		if (event.isMouseWheel() || event.isKeyPress(KeyCode.SPACE)) setSelected(!isSelected());
		// primary mouse button selects, secondary deselects
		if (event.isMouseButtonPress(1)) setSelected(true);
		if (event.isMouseButtonPress(3)) setSelected(false);
	}

}
