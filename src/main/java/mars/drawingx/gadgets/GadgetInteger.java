/*
 * Editable integer spinner gadget whose value factory holds the parameter, bounded by the
 * annotation's min and max. init must run before parameterProperty or receiveEvent, since both use
 * the factory it creates. Typed text is committed on Enter or when focus is lost, and wheel and
 * paging keys step the value by one.
 */
package mars.drawingx.gadgets;

import java.lang.annotation.Annotation;

import javafx.application.Platform;
import javafx.beans.property.ObjectProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Spinner;
import javafx.scene.control.SpinnerValueFactory;
import javafx.scene.input.KeyCode;

import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;

public class GadgetInteger extends Spinner<Integer> implements Gadget<Integer> {

    private SpinnerValueFactory.IntegerSpinnerValueFactory svfValue;

    @Override
    public ObjectProperty<Integer> parameterProperty() {
        return svfValue.valueProperty();
    }

    @Override
    public Node getNode() {
        return this;
    }

    private void setValue() {
        // commitValue parses the editor text into the value factory, so typed digits reach the
        // parameter only when this runs.
        commitValue();
    }

    @Override
    public void init(Annotation annotation) {
        mars.drawingx.gadgets.annotations.GadgetInteger a = (mars.drawingx.gadgets.annotations.GadgetInteger) annotation;
        // This constructor starts the value at min, so with the default bounds the spinner opens
        // at Integer.MIN_VALUE.
        svfValue = new SpinnerValueFactory.IntegerSpinnerValueFactory(a.min(), a.max());
        setValueFactory(svfValue);
        setEditable(true);
        getEditor().setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                setValue();
            }
        });
        getEditor().focusedProperty().addListener(new ChangeListener<Boolean>() {
                @Override        
                public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                    // Selecting is deferred with runLater so that it runs after the focus change
                    // has been handled.
                    if (newValue) Platform.runLater(() -> getEditor().selectAll());
                    else setValue();
                }
            }
        );
        getStyleClass().add("arrows-on-right-horizontal");
    }

    @Override
    public void receiveEvent(InputEvent event, InputState state, Vector pointerWorld, Vector pointerView) {
        event.ifMouseWheel(dir -> svfValue.setValue(svfValue.getValue() + dir));
        // Here Page Down adds one and Page Up subtracts one, the opposite of GadgetEnum's paging
        // direction.
        event.ifKeyPress(KeyCode.PAGE_DOWN, () -> svfValue.setValue(svfValue.getValue() + 1));
        event.ifKeyPress(KeyCode.PAGE_UP, () -> svfValue.setValue(svfValue.getValue() - 1));
    }
}
