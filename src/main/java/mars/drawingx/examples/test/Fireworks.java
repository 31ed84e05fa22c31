/*
 * Draws a stream of fireworks against the animated time field, which serves as every burst's
 * clock. Each frame, draw spawns each burst whose scheduled time has passed at a random spot in
 * the view and schedules the next one an exponential gap later. It then drops finished bursts and
 * draws the rest in insertion order. A primary mouse press adds an extra burst at the pointer, in
 * the second color.
 */
package mars.drawingx.examples.test;

import java.util.LinkedHashSet;
import java.util.Set;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.application.Options;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;
import mars.utils.Numeric;

public class Fireworks implements Drawing {

	final double meanTimeBetweenBooms = 1;
	final Color color1 = Color.hsb(240, 0.6, 0.8);
	final Color color2 = Color.hsb(30, 0.6, 0.8);
	Set<Firework> booms = new LinkedHashSet<>();
	double timeNextBoom = 0;
	int boomCount = 0;

	@GadgetAnimation(start = true)
	Double time = 0.0;

	@Override
	public void draw(View view) {
		DrawingUtils.clear(view, Color.hsb(0, 0, 0.2));
		// This is a loop rather than an if, because after a jump in time several bursts can be due
		// at once. Each burst keeps its scheduled start, so late ones appear already partly faded.
		while (time >= timeNextBoom) {
			booms.add(new Firework(timeNextBoom, Vector.randomInRect(view.getCornerLowerLeft(), view.getSize()), color1));
			timeNextBoom += nextPoisson(meanTimeBetweenBooms);
			boomCount++;
		}
		// Removing bursts before drawing makes the active count in the info text cover only bursts
		// still within their one time unit.
		booms.removeIf(boom -> boom.finished(time));
		booms.stream().forEach(boom -> boom.draw(view, time));
		DrawingUtils.drawInfoText(view, String.format("Time : %6.2f", time),
				String.format("Active booms: %4d", booms.size()),
				String.format("Total booms : %4d", boomCount));
	}
	
	// generate a Poisson process distributed random time difference
	double nextPoisson(double mean) {
		// Uses inverse-transform sampling: -ln(U) * mean is exponentially distributed with that
		// mean. For example, U = 0.5 and mean 1 give a gap of about 0.69.
		return -Math.log(Numeric.RANDOM.nextDouble()) * mean;
	}
	
	@Override
	public void receiveEvent(InputEvent event, InputState state, 
			Vector pointerWorld, Vector pointerView) {
		// primary mouse button
		if (event.isMouseButtonPress(1)) {
			booms.add(new Firework(time, pointerWorld, color2));
		}
	}
		
	public static void main(String[] args) {
		Options options =  new Options();
		options.drawingSize = new Vector(800, 800);
		DrawingApplication.launch(options);
	}
}
