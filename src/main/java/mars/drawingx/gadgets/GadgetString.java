/*
 * TextField whose own text property is exposed as the gadget parameter, so typed text and the
 * parameter are one property.
 */
package mars.drawingx.gadgets;

import javafx.beans.property.Property;
import javafx.scene.Node;
import javafx.scene.control.TextField;

public class GadgetString extends TextField implements Gadget<String> {

    @Override
    public Property<String> parameterProperty() {
        return textProperty();
    }

    @Override
    public Node getNode() {
        return this;
    }
}
