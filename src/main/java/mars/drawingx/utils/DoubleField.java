/*
 * Keeps the text and the DoubleProperty in step both ways: a property change rewrites the text
 * through the listener, and a commit on Enter or focus loss parses the text back into the
 * property.
 */
package mars.drawingx.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.scene.control.TextField;

import mars.utils.Numeric;

/**
 * A text field that edits a double value, shown with a decimal point in every locale. Typed text
 * is taken on Enter or when the field loses focus, clamped to the bounds; text that is not a
 * number restores the current value.
 */
public class DoubleField extends TextField {
    
    /**
     * Locale.ROOT fixes the point as the decimal separator; at most six decimals show, so
     * 0.1234567 reads 0.123457.
     */
    private static final DecimalFormat FORMAT = new DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.ROOT));
    
    private final DoubleProperty value;
    private double bound0 = Double.NEGATIVE_INFINITY,
                   bound1 = Double.POSITIVE_INFINITY;
    
    public DoubleField(double value) {
        this.value = new SimpleDoubleProperty(value);
        setPrefColumnCount(6);
        showValue();
        this.value.addListener((obs, vOld, vNew) -> showValue());
        setOnAction(e -> commit());
        focusedProperty().addListener((obs, fOld, fNew) -> {
            if (!fNew) commit();
        });
    }
    
    public DoubleField() {
        this(0);
    }
    
    public DoubleField(double bound0, double bound1) {
        // Only typed text is clamped, so the start value and any value set through the property
        // bypass the bounds.
        this(bound0);
        setBound0(bound0);
        setBound1(bound1);
    }
    
    public DoubleProperty getValueProperty() {
        return value;
    }
    
    public void setBound0(double bound0) {
        this.bound0 = bound0;
    }
    
    public void setBound1(double bound1) {
        this.bound1 = bound1;
    }
    
    private void showValue() {
        setText(FORMAT.format(value.get()));
    }
    
    private void commit() {
        try {
            value.set(Numeric.clamp(Double.parseDouble(getText().trim()), bound0, bound1));
        } catch (NumberFormatException e) {
            // Not a number: the current value stays.
        }
        // This is needed even when the value is set, because the property fires no change for an
        // equal value: typing 7 with bound1 = 5, while the value is already 5, would otherwise
        // leave the text 7.
        showValue();
    }
    
}
