/*
 * Extends the linear double gadget so that its value is driven by a Timer, and adds play, rewind
 * and loop buttons plus a speed field after the value field and slider. Each update copies the
 * timer's time into the value. Edits made through the field or slider go the other way and set the
 * timer's time, and the updating flag tells the two directions apart. Bound changes are passed on
 * as the timer's min and max. Range, speed, loop and start come from a GadgetAnimation annotation.
 */
package mars.drawingx.gadgets;

import java.lang.annotation.Annotation;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ToggleButton;
import javafx.scene.input.KeyCode;

import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.drawingx.resources.Resources;
import mars.drawingx.utils.DoubleField;
import mars.drawingx.utils.FontAwesome;
import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;
import mars.time.Timer;

/** Double gadget that allows to control time data with an animation
 * 
 */
public class GadgetDoubleAnimation extends GadgetDoubleLinear {

	private ToggleButton btnPlay;
	private Button btnRewind;
	private ToggleButton btnLoop;
	
	private Label lblSpeed;
	private DoubleField dbfTimerSpeed;
	
	private Timer timer;
	
	/**
	 * This flag is set only during update, so the listener does not feed the timer's own time back
	 * into the timer.
	 */
	boolean updating = false;
	
	@Override
	public void update() {
		super.update();
		updating = true;
		timer.capture();
		timer.stopIfEnd();
		value.set(timer.getTime());
		timer.release();
		updating = false;
	}
	
	private void setRewindIcon() {
		// The icon points to where rewind will jump: the start for forward speed, the end for
		// negative speed.
		btnRewind.setText(timer.getSpeed() >= 0 ? FontAwesome.FAST_BACKWARD : FontAwesome.FAST_FORWARD);
	}
	
	private void rewind() {
		// A speed of zero counts as forward, so rewind goes to bound0.
		timer.setTime(timer.getSpeed() >= 0 ? bound0.get() : bound1.get());
	}
	
	/**
	 * The base init must run first, because the listeners below use the value, bounds and
	 * valueProperty it creates.
	 */
	private void init(double min, double max, double speed, boolean loop, boolean start) {
		
		init(min, max);
		
		// extract the controller of time
		timer = new Timer(speed, min, max, loop, start);
		valueProperty.addListener((obs, vOld, vNew) -> {
			if (!updating) timer.setTime(value.get());
		});
		bound0.addListener((obs, vOld, vNew) -> timer.setMin(vNew.doubleValue()));
		bound1.addListener((obs, vOld, vNew) -> timer.setMax(vNew.doubleValue()));

		btnPlay = new ToggleButton(FontAwesome.PLAY);
		btnPlay.setFont(Resources.fontAwesome);
		btnPlay.selectedProperty().bindBidirectional(timer.runningProperty());
		
		btnRewind = new Button();
		btnRewind.setFont(Resources.fontAwesome);
		setRewindIcon();
		btnRewind.setOnAction(e -> rewind());
		
		btnLoop = new ToggleButton(FontAwesome.REPEAT);
		btnLoop.setFont(Resources.fontAwesome);
		btnLoop.selectedProperty().bindBidirectional(timer.loopProperty());
		
		lblSpeed = new Label("speed:");
		dbfTimerSpeed = new DoubleField(timer.getSpeed());
		dbfTimerSpeed.getValueProperty().bindBidirectional(timer.speedProperty());
		dbfTimerSpeed.getValueProperty().addListener((obs, vOld, vNew) -> {
			setRewindIcon();
		});
		
		// Indices 2 to 6 place the new controls right after the value field and slider, and before
		// the range label and bound fields.
		getChildren().add(2, btnPlay);
		getChildren().add(3, btnRewind);
		getChildren().add(4, btnLoop);
		getChildren().add(5, lblSpeed);
		getChildren().add(6, dbfTimerSpeed);
		
		// Platform.runLater defers the focus request until pending FX work has been handled,
		// letting the paused animation take keys such as SPACE.
		if (!start) Platform.runLater(() -> btnPlay.requestFocus());
				
	}
	
	@Override
	public void receiveEvent(InputEvent event, InputState state, 
			Vector pointerWorld, Vector pointerView) {
		// This replaces the base input handling, so input here controls playback rather than the
		// value. One wheel notch multiplies the speed by 1.1, or by 1.01 with Shift: speed 2
		// becomes 2.2. The sign is kept, and 0 stays 0.
		event.ifMouseWheel(dir -> {
			double step = state.keyPressed(KeyCode.SHIFT) ? 1.01 : 1.1;
			double speed = timer.getSpeed() * Math.pow(step, dir);
			// Setting the speed through the field also fires its listener, which updates the
			// rewind icon.
			dbfTimerSpeed.getValueProperty().set(speed);
		});
		// mouse buttons: 1 primary, 2 middle, 3 secondary
		if (event.isMouseButtonPress(1) || event.isKeyPress(KeyCode.SPACE)) {
			timer.runningProperty().set(!timer.isRunning());
		}
		if (event.isMouseButtonPress(2) || event.isKeyPress(KeyCode.DELETE)) {
			timer.setSpeed(1);
		}
		if (event.isMouseButtonPress(3) || event.isKeyPress(KeyCode.HOME)) {
			rewind();
		}
	}

	@Override
	public void init(Annotation annotation) {
		GadgetAnimation a = (GadgetAnimation) annotation;
		init(a.min(), a.max(), a.speed(), a.loop(), a.start());
	}
}
