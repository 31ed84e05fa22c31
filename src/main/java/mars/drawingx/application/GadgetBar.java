package mars.drawingx.application;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.ToggleButton;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

import mars.drawingx.drawing.InputReceiver;
import mars.drawingx.gadgets.Gadget;
import mars.drawingx.resources.Resources;
import mars.drawingx.utils.FieldObject;
import mars.drawingx.utils.FontAwesome;
import mars.drawingx.utils.Reflection;
import mars.drawingx.utils.Utils;

/**
 * A horizontal row holding, left to right, an input toggle, the field's name and the gadget's own
 * control.
 */
public class GadgetBar<T> extends HBox {

    /** {@link Gadget} contained in this bar. */
    private Gadget<T> gadget;
    /** Button to let the gadget receive input; disabled unless the gadget overrides {@link InputReceiver} methods. */
    private ToggleButton btnReceiveInput;
    /** Label showing the wrapped field's name. */
    private Label lblName;

    /**
     * Returns the contained gadget.
     * @return the gadget
     * @see #gadget
     */
    public Gadget<T> getGadget() {
        return this.gadget;
    }

    /**
     * Returns the button to let the gadget receive input.
     * @return the button
     * @see #btnReceiveInput
     */
    public ToggleButton getBtnReceiveInput() {
        return btnReceiveInput;
    }

    public GadgetBar(Gadget<T> gadget, FieldObject fieldObject) {
        this.gadget = gadget;
        
        // The glyph is taken from the icon font set on the next line and shows correctly only in
        // that font.
        this.btnReceiveInput = new ToggleButton(FontAwesome.MOUSE_POINTER);
        this.btnReceiveInput.setFont(Resources.fontAwesome);
        // The default receiveEvent does nothing, so the toggle is only enabled when the gadget
        // class overrides an InputReceiver method.
        this.btnReceiveInput.setDisable(
                !Reflection.anyMethodOverrides(gadget.getClass(), InputReceiver.class));
        
        this.lblName = new Label(fieldObject.field.getName());
        // The fixed minimum width gives every bar the same name column unless a name is longer.
        this.lblName.setMinWidth(120);
        this.lblName.setBorder(
                Utils.createBorder(false, true, false, false));
        
        this.setSpacing(4);
        this.setBorder(
                Utils.createBorder(false, false, true, false));
        this.setPadding(new Insets(2, 2, 3, 2));
        this.setAlignment(Pos.CENTER_LEFT);
        // SOMETIMES lets the gadget's control take up spare horizontal room left by the
        // fixed-width button and label.
        HBox.setHgrow(gadget.getNode(), Priority.SOMETIMES);

        getChildren().add(this.btnReceiveInput);
        getChildren().add(this.lblName);
        getChildren().add(gadget.getNode());

    }
    
}
