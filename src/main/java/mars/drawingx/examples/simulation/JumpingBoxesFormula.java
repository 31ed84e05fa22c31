/*
 * Animates boxes bouncing on a floor using a closed-form formula, so each box's position is a pure
 * function of the animation time. init gives every box a random start position and velocity. draw
 * asks each Box for its position and velocity at the current time and offsets the position by
 * boxP. The Box constructor rewinds each start state to the moment the box last left the floor.
 * From then on every hop repeats with the same period and launch speed.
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
import mars.utils.Numeric;

public class JumpingBoxesFormula implements Drawing {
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

	@GadgetBoolean
	Boolean showVelocities = false;

	class Box {
		double t;
		Vector p, v;
		Color color;

		public Box(Vector p0, Vector v0, Color color) {
			// This is the root of p0.y + v0.y*t + g.y*t*t/2 = 0 that is never after zero, given a
			// negative g.y and a non-negative p0.y. It is the time the box was last at height 0,
			// and the square root is real under the same conditions.
			t = -(v0.y - Math.sqrt(v0.y * v0.y - 2 * g.y * p0.y)) / g.y;
			p = p0.add(v0.mul(t)).add(g.mul(t * t / 2));
			// With this root, v.y equals the square-root term, which is the upward launch speed.
			// For example, p0.y=100 and v0.y=0 give v.y=sqrt(100000)≈316 and t≈-0.632.
			v = v0.add(g.mul(t));
			this.color = color;
		}

		public Vector getPosition(double time) {
			// One hop lasts 2*v.y/|g.y| seconds. For example, v.y=250 gives 1 s, with a peak
			// height of 62.5 at dt=0.5.
			double tPeriod = -2 * v.y / g.y;
			double tT = time - t;
			double dt = Numeric.mod(tT, tPeriod);
			// Horizontal motion uses the unwrapped elapsed time tT, and only the height restarts
			// with each hop.
			return new Vector(p.x + v.x * tT + g.x * tT * tT / 2, p.y + v.y * dt + g.y * dt * dt / 2);
		}

		public Vector getV(double time) {
			double tPeriod = -2 * v.y / g.y;
			double tT = time - t;
			double dt = Numeric.mod(tT, tPeriod);
			return new Vector(v.x + g.x * tT, v.y + g.y * dt);
		}
	}

	@Override
	public void init() {
		boxes = new Box[nBoxes];
		for (int i = 0; i < nBoxes; i++) {
			// Integer division spreads the hues evenly, 9 degrees apart for 40 boxes (i=10 gives
			// 90).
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
		// Shades the whole view above the floor line at boxP.y, extended by r below and to the
		// left.
		view.fillRect(ll.sub(r), view.getCornerUpperRight().sub(ll).add(r));

		view.setStroke(Color.WHITE);

		for (Box box : boxes) {
			final Vector p = boxP.add(box.getPosition(time));
			Vector v = box.getV(time);

			view.setFill(box.color);
			view.fillRoundRectCentered(p, r, r.mul(roundness * 2));
			if (showVelocities) {
				// The velocity arrow is drawn at a tenth of its length.
				DrawingUtils.drawArrow(view, p, v.mul(0.1));
			}

		}

	}

	public static void main(String[] args) {
		DrawingApplication.launch(800, 600);
	}
}
