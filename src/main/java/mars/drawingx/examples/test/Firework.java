/*
 * Draws one burst of 1000 particles around a center, visible for one time unit after its start
 * time. The owner passes the global time to draw each frame and drops the burst once finished
 * returns true.
 */
package mars.drawingx.examples.test;

import javafx.scene.paint.Color;

import mars.drawingx.drawing.View;
import mars.geometry.Vector;
import mars.utils.Graphics;

class Firework {
	
	// particles
	private final int n = 1000;
	private Vector[] p;
	private Vector[] v;
	
	private double timeStart;
	private Vector center;
	
	private Color color;

	public Firework(double timeStart, Vector center, Color color) {
		this.timeStart = timeStart;
		this.center = center;
		this.color = color;
		p = new Vector[n];
		v = new Vector[n];
		for (int i = 0; i < n; i++) {
			p[i] = Vector.randomInCircle(100.0);
			v[i] = Vector.randomInCircle(1e3);
		}
	}
	
	public void draw(View view, double time) {
		// Local time t runs from 0 to 1. At t = 0.25 the circles have radius 4 and keep 75% of the
		// color's opacity.
		double t = time - timeStart;
		if (t < 0 || t > 1) return;
		view.setFill(Graphics.scaleColorOpacity(color, 1 - t));
		for (int i = 0; i < n; i++) {
			Vector a = center.add(p[i].add(v[i].mul(t)));
			view.fillCircleCentered(a, 1 + 12 * t);
		}
	}
	
	/**
	 * Only the upper end is checked, so a burst whose start lies in the future does not count as
	 * finished.
	 */
	public boolean finished(double time) {
		if (time - timeStart > 1) return true;
		return false;
	}
	
}
