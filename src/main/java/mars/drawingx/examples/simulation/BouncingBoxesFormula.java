/*
 * Animates the same bouncing boxes but computes each position directly from the start state, so a
 * result never depends on earlier calls or on time moving forward. Bouncing between 0 and D on an
 * axis is treated as straight motion around a loop of length 2D, which is then folded back into
 * the box.
 */
package mars.drawingx.examples.simulation;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.drawingx.gadgets.annotations.GadgetDouble;
import mars.drawingx.gadgets.annotations.NoGadget;
import mars.geometry.Vector;

public class BouncingBoxesFormula implements Drawing {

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
			Vector bigD = boxD.mul(2);
			// Per axis, the time to cover 2D, after which the box is back where it started with
			// the same velocity.
			Vector tPeriod = bigD.div(v).abs();
			// Reducing the elapsed time by that period keeps v * dt small without changing the
			// result, since v * tPeriod is ±2D.
			Vector dt = new Vector(time - t).mod(tPeriod);
			Vector q = p.add(v.mul(dt)).mod(bigD);
			// For example, with D = 600, q = 700 maps to 600 - 100 = 500, while q = 300 stays 300.
			return boxD.sub(q.sub(boxD).abs()); // Mirror q back into the box when q > boxD
		}
	}

	@Override
	public void init() {
		boxes = new Box[nBoxes];
		for (int i = 0; i < nBoxes; ++i) {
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
		view.fillRoundRect(boxP.sub(r), boxD.add(r.mul(2)), r.mul(roundness * 2));

		for (Box box : boxes) {
			Vector p = box.getPosition(time);
			view.setFill(box.color);
			view.fillRoundRectCentered(boxP.add(p), r, r.mul(roundness * 2));
		}
	}

	public static void main(String[] args) {
		DrawingApplication.launch(800, 600);
	}
}
