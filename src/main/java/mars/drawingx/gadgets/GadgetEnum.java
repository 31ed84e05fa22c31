/*
 * Drop-down gadget listing the constants of the enum class named by its annotation. The combo
 * box's own value property is the parameter. Wheel turns and paging keys step that value through
 * the item list.
 */
package mars.drawingx.gadgets;

import java.lang.annotation.Annotation;

import javafx.beans.property.Property;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.input.KeyCode;

import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;
import mars.utils.Numeric;

public class GadgetEnum extends ComboBox<Enum<?>> implements Gadget<Enum<?>> {

    @Override
    public Property<Enum<?>> parameterProperty() {
        return valueProperty();
    }

    @Override
    public Node getNode() {
        return this;
    }

    @Override
    public void init(Annotation annotation) {
        mars.drawingx.gadgets.annotations.GadgetEnum a = (mars.drawingx.gadgets.annotations.GadgetEnum) annotation;
        getItems().addAll(a.enumClass().getEnumConstants());
    }

    private void advance(int dir) {
        // indexOf gives -1 when the current value is not among the items, so a step of +1 then
        // passes 0 to Numeric.mod. With 3 items at index 2 and dir 1, Numeric.mod receives 3 and
        // 3.
        int index = getItems().indexOf(getValue());
        int nextIndex = (int) Numeric.mod(index + dir, getItems().size());
        setValue(getItems().get(nextIndex));
    }

    @Override
    public void receiveEvent(InputEvent event, InputState state, Vector pointerWorld, Vector pointerView) {
        event.ifMouseWheel(dir -> advance(dir));
        if (event.isKeyPress(KeyCode.PAGE_DOWN)) advance(-1);
        if (event.isKeyPress(KeyCode.PAGE_UP )) advance( 1);
        // Home and End read the first and last items directly, so they need the non-empty list
        // that init fills from the enum constants.
        if (event.isKeyPress(KeyCode.HOME)) setValue(getItems().get(0));
        if (event.isKeyPress(KeyCode.END )) setValue(getItems().get(getItems().size() - 1));
    }
}
