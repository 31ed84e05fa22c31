/*
 * Animates boxes under constant downward gravity that bounce without loss on a floor at the bottom
 * of the area; there are no side walls, so boxes can drift out sideways. Each box moves its stored
 * time, position and velocity from bounce to bounce up to the requested time and then applies the
 * free-fall formula. draw calls getPosition before getV because getV extrapolates from the state
 * that call leaves.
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

public class JumpingBoxesEvents implements Drawing {

	final Vector boxP = new Vector(-300, -200);
	final Vector boxD = new Vector(600, 400);
	int nBoxes = 40;
	Box[] boxes;

	@GadgetAnimation
	Double time = 0d;

	@NoGadget
	Vector r = new Vector(10);
	@GadgetDouble(min = 0, max = 1)
	Double roundness = 0.7;
	@NoGadget
	Vector g = new Vector(0, -500);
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

			while (true) {
				// Assume no side walls, only ground.
				// g.y * dt * dt / 2 + v.y * dt + p.y = 0
				double dt = (-v.y - Math.sqrt(v.y * v.y - 2 * g.y * p.y)) / g.y;
				double tNextEvent = t + dt;

				if (tNextEvent > time) {
					break;
				} else {
					// Free-fall state at the floor; flipping v.y keeps the speed, so each box
					// climbs back to the same height.
					p = p.add(v.mul(dt)).add(g.mul(dt * dt / 2));
					v = v.add(g.mul(dt));
					t = tNextEvent;
					v = new Vector(v.x, -v.y); // Bounce
				}
			}

			double dt = time - t;
			return p.add(v.mul(dt)).add(g.mul(dt * dt / 2));
		}

		/**
		 * Velocity under gravity since the last bounce; it relies on getPosition having already
		 * moved t up to that bounce.
		 */
		public Vector getV(double time) {
			return v.add(g.mul(time - t));
		}
	}

	@Override
	public void init() {
		boxes = new Box[nBoxes];
		for (int i = 0; i < nBoxes; ++i) {
			boxes[i] = new Box(
					Vector.randomInRect(boxD),
					Vector.randomGaussian(40),
					Color.hsb(360 * i / nBoxes, 0.7, 0.9)
				);
		}
	}

	@Override
	public void draw(View view) {
		DrawingUtils.clear(view, Color.hsb(0, 0, 0.3));
		DrawingUtils.drawGrid(view, Color.hsb(0, 0, 0.34));

		view.setFill(Color.hsb(0, 0, 0, 0.3));
		// Shades the full view width, from r below the floor line up to the top edge, since there
		// are no side walls.
		Vector ll = new Vector(view.getCornerLowerLeft().x, boxP.y);
		view.fillRect(ll.sub(r), view.getCornerUpperRight().sub(ll).add(r));

		view.setStroke(Color.WHITE);
		for (Box box : boxes) {
			Vector p = boxP.add(box.getPosition(time));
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
