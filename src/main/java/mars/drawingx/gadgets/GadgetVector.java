/*
 * Vector gadget made of x and y number fields and a vector property that mirror each other through
 * listeners. Pointer drags with buttons 1 or 3 write the vector from world coordinates. init must
 * run first, since it creates the fields and the property, and dragButton carries drag state
 * between receiveEvent calls.
 */
package mars.drawingx.gadgets;

import java.lang.annotation.Annotation;

import javafx.beans.property.Property;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.input.KeyCode;
import javafx.scene.layout.HBox;

import mars.drawingx.utils.DoubleField;
import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;

public class GadgetVector extends HBox implements Gadget<Vector> {

    private Property<Vector> valueProperty;
    Label lblX;
    Label lblY;
    DoubleField dbfX;
    DoubleField dbfY;

    @Override
    public Property<Vector> parameterProperty() {
        return valueProperty;
    }

    @Override
    public Node getNode() {
        return this;
    }

    private void setValue() {
        // Each field change rebuilds the whole vector from both fields, and the property listener
        // then writes both coordinates back.
        valueProperty.setValue(new Vector(dbfX.getValueProperty().get(), dbfY.getValueProperty().get()));
    }

    @Override
    public void init(Annotation annotation) {
        lblX = new Label("x:");
        lblY = new Label("y:");
        dbfX = new DoubleField();
        dbfY = new DoubleField();
        dbfX.getValueProperty().addListener((observable, oldValue, newValue) -> {
            setValue();
        });
        dbfY.getValueProperty().addListener((observable, oldValue, newValue) -> {
            setValue();
        });
        valueProperty = new SimpleObjectProperty<>();
        valueProperty.addListener((observable, oldValue, newValue) -> {
            // newValue is dereferenced here, so the property must never be set to null.
            dbfX.getValueProperty().set(newValue.x);
            dbfY.getValueProperty().set(newValue.y);
        });

        setSpacing(4);
        setAlignment(Pos.CENTER_LEFT);
        getChildren().add(lblX);
        getChildren().add(dbfX);
        getChildren().add(lblY);
        getChildren().add(dbfY);
    }
    
    /**
     * Holds the button of the drag in progress, or 0 when there is none; the other drag fields are
     * read only while it is nonzero.
     */
    int dragButton = 0;
    private Vector dragStartValue;
    private Vector dragStartP;
    private double dragFactor;

    // Button 1 drags relative to zero unless Control or Shift is held; button 3 drags from a zero value.
    private void dragUpdate(Vector p, int button, boolean keyShift, boolean keyControl) {
        dragButton = button;
        boolean precision = keyShift;
        boolean dragFromZero = button == 1 && !keyControl && !precision;
        boolean valueFromZero = button == 3 || (button == 1 && !precision && dragFromZero);
        // With button 1 and Shift, a start value of (2, 2) and a press at (10, 0), moving to (20,
        // 0) gives (2, 2) + (10, 0) × 0.1 = (3, 2). Plain button 1 makes the value equal the
        // pointer.
        dragFactor = precision ? 0.1 : 1;
        dragStartP = dragFromZero ? Vector.ZERO : p;
        dragStartValue = valueFromZero ? Vector.ZERO : valueProperty.getValue();
    }

    @Override
    public void receiveEvent(InputEvent event, InputState state, Vector pointerWorld, Vector pointerView) {
        if (dragButton == 0) {
            event.ifMouseButtonPress(button -> {
                if (button == 1 || button == 3)
                    dragUpdate(pointerWorld, button, state.keyPressed(KeyCode.SHIFT), state.keyPressed(KeyCode.CONTROL));
            });
        } else {
            // Pressing or releasing Shift or Control mid-drag re-bases the drag at the current
            // pointer and value.
            if (event.isKey(KeyCode.SHIFT) || event.isKey(KeyCode.CONTROL))
                dragUpdate(pointerWorld, dragButton, state.keyPressed(KeyCode.SHIFT), state.keyPressed(KeyCode.CONTROL));
            event.ifMouseButtonRelease(button -> {
                if (button == dragButton) dragButton = 0;
            });
        }
        if (dragButton != 0)
            valueProperty.setValue(dragStartValue.add(pointerWorld.sub(dragStartP).mul(dragFactor)));

        // Delete is applied after the drag update, so it wins on this event, but a continuing drag
        // overwrites it on the next one.
        if (event.isKey(KeyCode.DELETE))
            valueProperty.setValue(Vector.ZERO);
    }


}
