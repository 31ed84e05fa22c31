/*
 * Animates boxes that move in straight lines inside a rectangle and bounce off its walls, moving
 * each box from one wall hit to the next. For each box, draw asks for the position at the
 * animation time. That call moves the box's stored time, position and velocity forward past every
 * bounce before that time, and draw then reads the resulting velocity, so getPosition must run
 * before getV. A time earlier than the stored one is reached only by linear extrapolation from the
 * last bounce.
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
import mars.drawingx.gadgets.annotations.NoGadget;
import mars.geometry.Vector;

public class BouncingBoxesEvents implements Drawing {

	/**
	 * Box coordinates run from 0 to boxD on each axis, and boxP shifts them into view coordinates
	 * when drawing.
	 */
	final Vector boxP = new Vector(-300, -200);
	final Vector boxD = new Vector(600, 400);
	int nBoxes = 16;
	Box[] boxes;

	@GadgetAnimation
	Double time = 0d;

	@NoGadget
	Vector r = new Vector(10);
	@GadgetDouble(min = 0, max = 1)
	Double roundness = 0.7;
	@GadgetBoolean
	Boolean showVelocities = false;

	class Box {

		/**
		 * Time, position and velocity at the last bounce, or at the start; getPosition overwrites
		 * them as it passes later bounces.
		 */
		double t = 0;
		Vector p, v;
		Color color;

		public Box(Vector p, Vector v, Color color) {
			this.p = p;
			this.v = v;
			this.color = color;
		}

		public Vector getPosition(double time) {

			while (true) {

				// Calculate closest boundary intersection
				double tNextEvent = Double.POSITIVE_INFINITY;
				int nextEvent = 0; // 1 = left wall, 2 = right wall, 3 = floor, 4 = ceiling
				if (v.x < 0) {
					// Time to reach wall 0 on this axis, e.g. p.x = 100 and v.x = -50 give dt = 2;
					// a zero velocity in the else branch yields infinity or NaN, and neither
					// passes the checks below.
					double dt = -p.x / v.x;
					if (dt >= 0 && t + dt < tNextEvent) {
						tNextEvent = t + dt;
						nextEvent = 1;
					}
				} else {
					double dt = (boxD.x - p.x) / v.x;
					if (dt >= 0 && t + dt < tNextEvent) {
						tNextEvent = t + dt;
						nextEvent = 2;
					}
				}
				if (v.y < 0) {
					double dt = -p.y / v.y;
					if (dt >= 0 && t + dt < tNextEvent) {
						tNextEvent = t + dt;
						nextEvent = 3;
					}
				} else {
					double dt = (boxD.y - p.y) / v.y;
					if (dt >= 0 && t + dt < tNextEvent) {
						tNextEvent = t + dt;
						nextEvent = 4;
					}
				}

				// If the next collision happens after the desired time, break loop and do interpolation only.
				// If not, adjust state and repeat the procedure.
				if (tNextEvent > time) {
					break;
				}
				// Move to the hit and reflect only the component normal to that wall, so the box
				// now heads away and the next pass looks at the opposite wall.
				p = p.add(v.mul(tNextEvent - t));
				t = tNextEvent;
				if (nextEvent == 1 || nextEvent == 2) {
					v = new Vector(-v.x, v.y);
				} else { // nextEvent == 3 || nextEvent == 4
					v = new Vector(v.x, -v.y);
				}
			}

			// At this point, this box does not collide with any boundary before desired time.
			// Calculate simple linear interpolation.
			return p.add(v.mul(time - t));
		}

		/**
		 * Returns the velocity stored by the last getPosition call; time is not used.
		 */
		public Vector getV(double time) {
			return v;
		}
	}

	@Override
	public void init() {
		boxes = new Box[nBoxes];
		for (int i = 0; i < nBoxes; ++i) {
			// The hue uses integer division, e.g. i = 1 gives 22 rather than 22.5.
			boxes[i] = new Box(
					Vector.randomInRect(boxD),
					Vector.randomGaussian(100),
					Color.hsb(360 * i / nBoxes, 0.7, 0.9)
				);
		}
	}

	@Override
	public void draw(View view) {
		DrawingUtils.clear(view, Color.hsb(0, 0, 0.3));

		view.setFill(Color.hsb(0, 0, 0, 0.3));
		// The backdrop extends r beyond the movement area on every side.
		view.fillRoundRect(boxP.sub(r), boxD.add(r.mul(2)), r.mul(roundness * 2));

		view.setStroke(Color.WHITE);
		for (Box box : boxes) {
			Vector p = boxP.add(box.getPosition(time));
			Vector v = box.getV(time);

			view.setFill(box.color);
			view.fillRoundRectCentered(p, r, r.mul(roundness * 2));
			if (showVelocities) {
				DrawingUtils.drawArrow(view, p, v.mul(0.3));
			}
		}
	}

	public static void main(String[] args) {
		DrawingApplication.launch(800, 600);
	}
}
