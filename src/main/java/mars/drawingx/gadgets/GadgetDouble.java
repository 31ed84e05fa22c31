/*
 * Builds a row of controls for a double parameter kept between two editable bounds: a value field,
 * a slider working in normalized [0,1] units, and fields for both bounds. Subclasses supply the
 * mapping between value and normalized position. init(bound0, bound1) must run before any other
 * use, because it creates every property and control. Keyboard, wheel and drag input move the
 * normalized position, and update, called each frame, turns the PAGE_UP/PAGE_DOWN direction into
 * continuous motion based on elapsed time.
 */
package mars.drawingx.gadgets;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.Property;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.input.KeyCode;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

import mars.drawingx.utils.DoubleField;
import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;
import mars.time.Timer;
import mars.utils.Numeric;

/** Generic gadget for double parameters
 * 
 */
public abstract class GadgetDouble extends HBox implements Gadget<Double> {

	/**
	 * bound0 and bound1 hold the range and value holds the parameter. valueProperty is the boxed
	 * view of value that parameterProperty hands out.
	 */
	protected DoubleProperty bound0, bound1, value;
	protected Property<Double> valueProperty;
	
	private DoubleField dbfBound0, dbfBound1, dbfValue;
	private Slider sldValue;
	private Label lblBound0, lblBound1;
	
	/**
	 * This flag is true only while the bounds span a finite width. Otherwise normalized input is
	 * ignored and the slider is disabled.
	 */
	private boolean relativeChangingEnabled;
	
	@Override
	public Property<Double> parameterProperty() {
		return valueProperty;
	}

	@Override
	public Node getNode() {
		return this;
	}

	public abstract double fromNormalized(double valueN);
	public abstract double toNormalized(double value);

	/**
	 * Normalized input is mapped by the subclass and then clamped. For example, 1.3 on a linear
	 * range 0..10 gives 13, which is stored as 10.
	 */
	public void setNormalized(double valueN) {
		if (relativeChangingEnabled)
			setValueConstrained(fromNormalized(valueN));
	}
	
	public double getNormalized() {
		return toNormalized(value.get());
	}

	/**
	 * NaN is dropped instead of clamped, so the value stays unchanged when the mapping fails.
	 */
	protected void setValueConstrained(double val) {
		if (!Double.isNaN(val)) {
			value.set(Numeric.clamp(val, bound0.get(), bound1.get()));
		}
	}
	
	private void boundsChanged() {
		// An infinite bound makes this difference infinite or NaN, which switches relative changes
		// off.
		relativeChangingEnabled = Double.isFinite(bound1.get() - bound0.get()) ;
		sldValue.setDisable(!relativeChangingEnabled);
		if (relativeChangingEnabled) sldValue.setValue(getNormalized());
		else sldValue.setValue(Double.NaN);
		dbfValue.setBound0(bound0.get());
		dbfValue.setBound1(bound1.get());
	}
	
	protected void init(double bound0, double bound1) {

		this.bound0 = new SimpleDoubleProperty(bound0);
		this.bound1 = new SimpleDoubleProperty(bound1);
		value = new SimpleDoubleProperty(bound0);
		valueProperty = value.asObject();
		
		dbfBound0 = new DoubleField(bound0);
		dbfBound1 = new DoubleField(bound1);
		dbfValue = new DoubleField(bound0, bound1);

		sldValue = new Slider(0, 1, 0);
		
		// This runs once before the bindings and listeners exist, so the slider and value field
		// start from the initial bounds.
		boundsChanged();
		
		dbfBound0.getValueProperty().bindBidirectional(this.bound0);
		dbfBound1.getValueProperty().bindBidirectional(this.bound1);
		dbfValue.getValueProperty().bindBidirectional(this.value);
		
		// The value and the slider mirror each other. A value change moves the slider, and a
		// slider move sets the value through setNormalized, which applies the clamp.
		value.addListener((obs, vOld, vNew) -> {
			sldValue.setValue(getNormalized());
		});
		sldValue.valueProperty().addListener((obs, vOld, vNew) -> {
			setNormalized(vNew.doubleValue());
		});
		this.bound0.addListener((obs, vOld, vNew) -> boundsChanged());
		this.bound1.addListener((obs, vOld, vNew) -> boundsChanged());

		lblBound0 = new Label("range:");
		lblBound1 = new Label("-");

		setSpacing(4);
		setAlignment(Pos.CENTER_LEFT);
		HBox.setHgrow(sldValue, Priority.SOMETIMES);
		getChildren().add(dbfValue);
		getChildren().add(sldValue);
		getChildren().add(lblBound0);
		getChildren().add(dbfBound0);
		getChildren().add(lblBound1);
		getChildren().add(dbfBound1);

	}

	
	/**
	 * These fields record the drag start at the moment of the primary press.
	 */
	private double dragInitialValue, dragStartY, dragFactor;
	private final int nSteps = 10;
	private final double tSlide = 1;
	private final double precisionFactor = 10;
	
	Timer timerEvents = new Timer();
	private double lastTime;
	
	/** Direction of change */
	private double dirChange;
	/** Speed of change, as factor of maximal speed */
	private double vChange;

	@Override
	public void update() {
		double time = timerEvents.getTime();
		// Motion is proportional to elapsed timer time. With dirChange 1, vChange 1 and 0.5
		// elapsed, the normalized position rises by 0.5.
		setNormalized(getNormalized() + dirChange * vChange * (time - lastTime));
		lastTime = time;
	}
	
	@Override
	public void receiveEvent(InputEvent event, InputState state, 
			Vector pointerWorld, Vector pointerView) {
				
		boolean precision = state.keyPressed(KeyCode.SHIFT);
		
		// Each wheel notch moves the position by 1/10 of the range, or by 1/100 while Shift is
		// held.
		double step = 1.0 / (nSteps * (precision ? precisionFactor : 1));
		vChange = 1.0 / (precision ? precisionFactor : 1);

		// dirChange adds up the dir values reported for these keys, and update turns that sum into
		// continuous motion.
		event.ifKey(KeyCode.PAGE_UP, dir -> dirChange -= dir);
		event.ifKey(KeyCode.PAGE_DOWN, dir -> dirChange += dir);
		if (event.isKeyPress(KeyCode.HOME)) setNormalized(0);
		if (event.isKeyPress(KeyCode.END)) setNormalized(1);
		event.ifMouseWheel(dir -> {
			setNormalized(getNormalized() + dir * step);
		});
		// dragging with the primary mouse button changes the value relative to the drag start
		if (event.isMouseButtonPress(1)) {
			// Without Shift, 200 units of vertical pointer movement span the whole range; with
			// Shift it takes 2000.
			dragFactor = (precision ? 0.1 : 1) / 200;
			dragStartY = pointerWorld.y;
			dragInitialValue = getNormalized();
		}
		if (state.mouseButtonPressed(1)) {
			// The drag is measured from the press point, not step by step. Starting at 0.3, moving
			// y by +50 gives 0.3 + 50/200 = 0.55.
			setNormalized(dragInitialValue + dragFactor * (pointerWorld.y - dragStartY));
		}
	}
	
	
}
