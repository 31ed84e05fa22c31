package mars.drawingx.gadgets;

import javafx.beans.property.Property;
import javafx.scene.Node;
import javafx.scene.control.ColorPicker;
import javafx.scene.paint.Color;

/** Gadget with a color picker. 
 * Can control a {@link Color} parameter */
public class GadgetColorPicker extends ColorPicker implements Gadget<Color> {

	@Override
	public Property<Color> parameterProperty() {
		// The picker's selected color is the parameter, so picking a color changes it directly.
		return valueProperty();
	}
	
	@Override
	public Node getNode() {
		return this;
	}
	
}
