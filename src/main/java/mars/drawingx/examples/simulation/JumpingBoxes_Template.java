/*
 * Sets up the bouncing-box scene with boxes that do not move. getPosition returns the stored
 * position whatever the time, so each box is drawn where init placed it. Box holds a clock t, a
 * position p and a velocity v, and the scene holds a gravity vector g, but no code here changes
 * them. draw shades the view above the floor line and fills one rounded square per box.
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

public class JumpingBoxes_Template implements Drawing {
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
			// The time argument is ignored, so animation time has no visible effect.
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
			// Hues are 9 degrees apart for 40 boxes because of integer division.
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
			// Box positions are relative to boxP, the lower-left corner of the area.
			final Vector p = boxP.add(box.getPosition(time));

			view.setFill(box.color);
			view.fillRoundRectCentered(p, r, r.mul(roundness * 2));
		}

	}

	public static void main(String[] args) {
		DrawingApplication.launch(800, 600);
	}
}
