/*
 * Steps boxes through time in fixed ticks, bouncing them off all four walls of a boxD-sized area
 * with a loss factor. Gravity is a vector that can be edited. Each Box updates its own clock,
 * position and velocity inside getPosition until its clock reaches the requested time, so getV is
 * current only after getPosition. Gravity, tick size and rebound factor are read on every tick, so
 * changes affect only later steps. States never rewind when time decreases.
 */
package mars.drawingx.examples.simulation;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.drawingx.gadgets.annotations.GadgetBoolean;
import mars.drawingx.gadgets.annotations.GadgetDouble;
import mars.drawingx.gadgets.annotations.GadgetDoubleLogarithmic;
import mars.drawingx.gadgets.annotations.GadgetVector;
import mars.drawingx.gadgets.annotations.NoGadget;
import mars.geometry.Vector;

public class JumpingBoxesTicks2 implements Drawing {
	@NoGadget
	final Vector boxP = new Vector(-300, -300), boxD = new Vector(600, 600);

	int nBoxes = 40;
	Box[] boxes;

	@GadgetAnimation
	Double time = 0.0;

	@NoGadget
	Vector r = new Vector(10);

	@GadgetDouble(min = 0, max = 1)
	Double roundness = 0.7;

	@GadgetVector
	Vector g = new Vector(0, -300);

	@GadgetDoubleLogarithmic(min = 0.00001, max = 1)
	Double timeTickInterval = 0.001;

	@GadgetDouble(min = 0, max = 1)
	Double reboundFactor = 0.95;

	@GadgetBoolean
	Boolean showVelocities = false, showGravity = false;

	class Box {
		double t = 0;
		Vector p, v;
		Color color;

		public Box(Vector p, Vector v, Color color) {
			this.p = p;
			this.v = v;
			this.color = color;
		}

		public Vector getPosition(double time) {
			// Any time left that is shorter than one tick carries over to the next call.
			while (t + timeTickInterval <= time) {
				// Each wall test flips a component only while the box is beyond that wall and
				// moving outward, so a box still outside on the next tick is not flipped back. For
				// example, v.x=-200 past the left wall becomes 190 with a factor of 0.95.
				if (v.x < 0 && p.x < 0) {
					v = new Vector(-v.x * reboundFactor, v.y);
				}
				if (v.x > 0 && p.x > boxD.x) {
					v = new Vector(-v.x * reboundFactor, v.y);
				}
				if (v.y < 0 && p.y < 0) {
					v = new Vector(v.x, -v.y * reboundFactor);
				}
				if (v.y > 0 && p.y > boxD.y) {
					v = new Vector(v.x, -v.y * reboundFactor);
				}

				// Exact constant-acceleration step over one tick, taken after any bounce so the
				// box heads back inside.
				p = p.add(v.mul(timeTickInterval)).add(g.mul(timeTickInterval * timeTickInterval / 2));
				v = v.add(g.mul(timeTickInterval));
				t += timeTickInterval;
			}

			return p;
		}

		public Vector getV(double time) {
			return v;
		}
	}

	@Override
	public void init() {
		boxes = new Box[nBoxes];
		for (int i = 0; i < nBoxes; i++) {
			boxes[i] = new Box(Vector.randomInRect(boxD), Vector.randomGaussian(200),
					Color.hsb(360 * i / nBoxes, 0.7, 0.9));
		}
	}

	@Override
	public void draw(View view) {

		DrawingUtils.clear(view, Color.hsb(0, 0, 0.3));

		DrawingUtils.drawGrid(view, Color.hsb(0, 0, 0.34));

		view.setFill(Color.hsb(0, 0, 0, 0.3));

		// Marks the walls: the boxP..boxP+boxD area grown by r on each side, with the same corner
		// rounding as the boxes.
		view.fillRoundRect(boxP.sub(r), boxD.add(r.mul(2)), r.mul(roundness * 2));

		view.setLineWidth(1);
		view.setStroke(Color.WHITE);

		for (Box box : boxes) {
			final Vector p = boxP.add(box.getPosition(time));
			Vector v = box.getV(time);

			view.setFill(box.color);
			view.fillRoundRectCentered(p, r, r.mul(roundness * 2));
			if (showVelocities) {
				DrawingUtils.drawArrow(view, p, v.mul(0.1));
			}

		}

		if (showGravity) {
			view.setLineWidth(2);
			// Gravity is drawn from the origin at its actual length, not scaled like the velocity
			// arrows.
			DrawingUtils.drawArrow(view, Vector.ZERO, g);
		}

	}

	public static void main(String[] args) {
		DrawingApplication.launch(700, 700);
	}
}
