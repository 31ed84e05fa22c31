/*
 * Draws a fixed triangle over a grid with a translucent fill, a round-joined outline and disks at
 * its corners, all in one random hue. init picks the hue before the first draw. Pressing A picks a
 * new hue, and the next draw shows it. The NoGadget fields are plain settings read by draw.
 */
package mars.drawingx.examples.test;

import javafx.scene.input.KeyCode;
import javafx.scene.paint.Color;
import javafx.scene.shape.StrokeLineJoin;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.NoGadget;
import mars.geometry.Vector;
import mars.input.InputEvent;
import mars.input.InputState;

public class TestInput implements Drawing {

	Vector p0 = new Vector(-100, 100);
	Vector p1 = new Vector(100, 100);
	Vector p2 = new Vector(200, -100);

	@NoGadget
	Double lineWidth = 6.0;

	@NoGadget
	Double radius = 9.0;

	/**
	 * Both colors share one hue; the fill color is the boundary color at 0.2 opacity.
	 */
	@NoGadget
	Color cBoundary, cFill;

	private void setColors() {
		// Math.random() returns values in [0,1), so the hue covers [0,360).
		double hue = 360 * Math.random();
		cBoundary = Color.hsb(hue, 0.6, 1);
		cFill = Color.hsb(hue, 0.6, 1, 0.2);
	}

	@Override
	public void init() {
		setColors();
	}

	@Override
	public void draw(View view) {

		DrawingUtils.clear(view, Color.hsb(0, 0, 0.2));

		DrawingUtils.drawGrid(view, 100, 10, 
				Color.hsb(0, 0, 0.25), Color.hsb(0, 0, 0.3));

		// The layers go fill, then outline, then corner disks, so each later layer paints over the
		// earlier ones.
		view.setFill(cFill);
		view.fillPolygon(p0, p1, p2);

		view.setStroke(cBoundary);
		view.setLineJoin(StrokeLineJoin.ROUND);
		view.setLineWidth(lineWidth);
		view.strokePolygon(p0, p1, p2);

		view.setFill(cBoundary);
		view.fillCircleCentered(p0, radius);
		view.fillCircleCentered(p1, radius);
		view.fillCircleCentered(p2, radius);

	}
	
	@Override
	public void receiveEvent(InputEvent event, InputState state, 
			Vector pointerWorld, Vector pointerView) {
		if (event.isKeyPress(KeyCode.A)) {
			setColors();
		}
	}
	

	public static void main(String[] args) {
		DrawingApplication.launchDefault(700, 700);
	}
}
