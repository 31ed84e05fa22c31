/*
 * Animates bouncing boxes by stepping each one forward in fixed time ticks instead of using a
 * formula. Each Box keeps its own clock t, position and velocity, and updates them inside
 * getPosition until its clock catches up with the requested time, so draw must call getPosition
 * before getV. State only moves forward, so lowering time leaves the boxes where they are. A large
 * jump in time runs many ticks: 2 s at a 0.001 tick is 2000 steps per box.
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
import mars.drawingx.gadgets.annotations.NoGadget;
import mars.geometry.Vector;

public class JumpingBoxesTicks implements Drawing {
	final Vector boxP = new Vector(-300, -200), boxD = new Vector(600, 400);

	int nBoxes = 40;
	Box[] boxes;

	@GadgetAnimation
	Double time = 0.0;

	@NoGadget
	Vector r = new Vector(10);

	@GadgetDouble(min = 0, max = 1)
	Double roundness = 0.7;

	@NoGadget
	Vector g = new Vector(0, -500);

	@GadgetDoubleLogarithmic(min = 0.00001, max = 1)
	Double timeTickInterval = 0.001;

	@GadgetBoolean
	Boolean showVelocities = false;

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
			// The loop stops when one more full tick would pass time, leaving up to one tick for
			// the next call. The tick size is read on every pass, so gadget changes apply from the
			// next step on.
			while (t + timeTickInterval <= time) {
				// The velocity is flipped only for a box that is below the floor and still moving
				// down, so it is not flipped back on the next tick while it is still below zero.
				// No speed is lost on the bounce.
				if (v.y < 0 && p.y < 0) {
					v = new Vector(v.x, -v.y);
				}

				// Uses the exact constant-acceleration displacement over one tick, so it must run
				// before v is advanced.
				p = p.add(v.mul(timeTickInterval)).add(g.mul(timeTickInterval * timeTickInterval / 2));
				v = v.add(g.mul(timeTickInterval));
				t += timeTickInterval;
			}

			return p;
		}

		public Vector getV(double time) {
			// Returns the velocity as of the last tick, not evaluated at time.
			return v;
		}
	}

	@Override
	public void init() {
		boxes = new Box[nBoxes];
		for (int i = 0; i < nBoxes; i++) {
			boxes[i] = new Box(Vector.randomInRect(boxD), Vector.randomGaussian(40),
					Color.hsb(360 * i / nBoxes, 0.7, 0.9));
		}
	}

	@Override
	public void draw(View view) {

		DrawingUtils.clear(view, Color.hsb(0, 0, 0.3));

		DrawingUtils.drawGrid(view, Color.hsb(0, 0, 0.34));

		view.setFill(Color.hsb(0, 0, 0, 0.3));
		Vector ll = new Vector(view.getCornerLowerLeft().x, boxP.y);
		view.fillRect(ll.sub(r), view.getCornerUpperRight().sub(ll).add(r));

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

	}

	public static void main(String[] args) {
		DrawingApplication.launch(800, 600);
	}
}
