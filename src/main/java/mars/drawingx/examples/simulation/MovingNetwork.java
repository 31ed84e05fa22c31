/*
 * Draws points drifting inside a boxD area, joined by lines whose opacity depends on their
 * distance apart. Each Vertex position is computed in closed form from time, with reflections off
 * the walls, so it keeps only its start position and velocity. draw links each pair once when they
 * are at most maxDistance apart, then draws the points on top of the lines.
 */
package mars.drawingx.examples.simulation;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.drawingx.gadgets.annotations.GadgetDouble;
import mars.geometry.Vector;

public class MovingNetwork implements Drawing {
	final Vector boxP = new Vector(-300, -300), boxD = new Vector(600, 600);
	final Color colorBackground = Color.hsb(202, 0.66, 0.24);
	int nVertices = 60;
	Vertex[] vertices;
	double r = 2;

	@GadgetAnimation(start = true)
	Double time = 0.0;

	@GadgetDouble(min = 0, max = 1000)
	Double maxDistance = 100.0;

	@GadgetDouble(min = 0, max = 1)
	Double p = 0.5;

	class Vertex {
		double t = 0;
		Vector p, v;

		public Vertex(Vector p, Vector v) {
			this.p = p;
			this.v = v;
		}

		// Motion inside the box with reflection off the walls, folded from a doubled box
		public Vector getPosition(double time) {
			// Per axis, boxD - |q - boxD| maps 0..2*boxD onto 0..boxD. For example, with
			// boxD.x=600, q.x=700 folds to 500 and q.x=200 stays 200.
			Vector bigD = boxD.mul(2);
			Vector tPeriod = bigD.div(v).abs();
			// Wrapping elapsed time by the per-axis period 2*boxD/|v| keeps v*dt within one
			// doubled box before the position wrap.
			Vector dt = new Vector(time - t).mod(tPeriod);
			Vector q = p.add(v.mul(dt)).mod(bigD);

			return boxD.sub(q.sub(boxD).abs());
		}
	}

	@Override
	public void init() {
		vertices = new Vertex[nVertices];
		for (int i = 0; i < nVertices; i++) {
			vertices[i] = new Vertex(Vector.randomInRect(boxD), Vector.randomGaussian(60));
		}
	}

	double function(double x) {
		// Equals tanh(tan(p*PI/2)*sin(PI*x)), which is zero at x=0 and x=1 and highest at 0.5.
		// With p=0.5, x=0.5 gives tanh(1)≈0.76. With p=0 every value is 0, and as p nears 1 the
		// values near 1 inside the range.
		return Math.tanh(-Math.tan(-p * Math.PI / 2) * Math.sin(x * Math.PI));

	}

	@Override
	public void draw(View view) {
		DrawingUtils.clear(view, colorBackground);

		view.setFill(Color.hsb(0, 0, 0, 0.06));
		view.fillRect(boxP, boxD);

		view.setLineWidth(1.5);

		for (int i = 0; i < vertices.length; i++) {
			for (int j = i + 1; j < vertices.length; j++) {
				// Both positions are recomputed for every pair: 1770 pairs for 60 vertices.
				Vector pi = vertices[i].getPosition(time);
				Vector pj = vertices[j].getPosition(time);
				// Scaled so that 1 means exactly maxDistance apart.
				double d = pi.distanceTo(pj) / maxDistance;

				if (d <= 1) {
					double k = function(d);
					// Line alpha never exceeds 0.5.
					view.setStroke(Color.hsb(0, 0, 1, 0.5 * k));
					view.strokeLine(boxP.add(pi), boxP.add(pj));
				}

			}
		}

		view.setFill(Color.hsb(0, 0, 1));
		for (Vertex vertex : vertices) {
			final Vector p = vertex.getPosition(time);

			view.fillCircleCentered(boxP.add(p), r);
		}

	}

	public static void main(String[] args) {
		DrawingApplication.launch(770, 770);
	}
}
