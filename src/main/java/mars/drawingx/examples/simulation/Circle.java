package mars.drawingx.examples.simulation;

import java.util.HashSet;
import java.util.Set;

import mars.geometry.Vector;

class Circle {

	double t; // Time
	Vector p; // Center point
	double r; // Reference radius at time t
	double v; // Radius velocity between collisions
	/**
	 * Events scheduled for this circle, kept so they can be removed from the global queue when it
	 * turns.
	 */
	Set<Event> events = new HashSet<>();

	public Circle(Vector p) {
		this.p = p;
		t = 0;
		r = 0;
		v = 10;
	}

	/**
	 * Linear between events. Example: r = 20, v = -10, t = 3 gives 10 at time 4.
	 */
	public double getR(double time) {
		return r + (time - t) * v;
	}
}
