/*
 * Animates a burst of 3000 particles. init gives each particle a random start offset and a random
 * velocity once, using Vector.randomInCircle with scales 100 and 1e3. draw then places each
 * particle at its start plus velocity times the animated time, which runs from 0 to 1, so the
 * circles grow and fade as time rises.
 */
package mars.drawingx.examples.test;

import java.util.Random;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.geometry.Vector;

public class Explosion implements Drawing {

	// particles

	final int nBalls = 3000;
	Random random = new Random();
	Vector[] p = new Vector[nBalls];
	Vector[] v = new Vector[nBalls];

	@GadgetAnimation(min = 0, max= 1)
	Double time = 0.0;

	@Override
	public void init() {
		for (int i = 0; i < nBalls; i++) {
			p[i] = Vector.randomInCircle(100.0, random);
			v[i] = Vector.randomInCircle(1e3, random);
		}
	}

	@Override
	public void draw(View view) {
		DrawingUtils.clear(view, Color.hsb(0, 0, 0.2));
		// Outside 0..1 only the cleared background is shown, which also keeps the fill alpha 1 -
		// time within [0,1].
		if (time < 0 || time > 1) return;
		view.setFill(Color.hsb(240, 0.6, 0.8, 1 - time));
		for (int i = 0; i < nBalls; i++) {
			// The motion is linear. At time 0.5, a particle starting at (10,0) with velocity
			// (200,0) is drawn at (110,0) with radius 7.
			Vector a = p[i].add(v[i].mul(time));
			view.fillCircleCentered(a, 1 + 12 * time);
		}
	}
		
	public static void main(String[] args) {
		DrawingApplication.launch(600, 600);
	}
}
