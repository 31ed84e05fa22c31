package mars.drawingx.examples.simulation;

import java.util.SortedSet;
import java.util.TreeSet;

import javafx.scene.paint.Color;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetAnimation;
import mars.geometry.Vector;

public class Circles implements Drawing {

	final Vector boxP = new Vector(-300, -300);
	final Vector boxD = new Vector(600, 600);
	final Color colorBackground = Color.hsb(12, 0.46, 0.34);

	int nCircles = 160;
	Circle[] circles;
	SortedSet<Event> events = new TreeSet<>();

	@GadgetAnimation(start = true)
	Double time = 0d;

	/*
	 * Computes the time it takes c1 and c2 to meet, or +Inf if they never do.
	 */
	double collision(Circle c1, Circle c2) {
		// Measured from c1's time t, with both radii taken then. They meet when r1 + r2 = d. Example:
		// d = 100, both radii 0 and v = 10 each gives t = 5.
		double d = c1.p.sub(c2.p).norm() - c1.getR(c1.t) - c2.getR(c1.t);
		double v = c1.v + c2.v;
		double t = d / v;
		// No gap or a non-positive combined speed counts as never meeting.
		if (t <= 0) {
			t = Double.POSITIVE_INFINITY;
		}
		return t;
	}

	void addEvent(Event e) {
		events.add(e);
		e.c.events.add(e);
	}

	/**
	 * Schedules the contact of c1 and c2 at time t: one event for each circle, linked as a pair.
	 */
	void addContact(Circle c1, Circle c2, double t) {
		Event e1 = new Event(c1, t);
		addEvent(e1);
		addEvent(new Event(c2, t, e1));
	}

	@Override
	public void init() {
		circles = new Circle[nCircles];
		for (int i = 0; i < nCircles; ++i) {
			Circle c1 = new Circle(Vector.randomInRect(boxD));
			circles[i] = c1;
			for (int j = 0; j < i; ++j) {
				Circle c2 = circles[j];
				double t = collision(c1, c2);
				if (t < Double.POSITIVE_INFINITY) {
					addContact(c1, c2, t);
				}
			}
		}
	}

	@Override
	public void draw(View view) {
		while (true) {
			// The set must not be empty here, or TreeSet.first throws.
			Event e = events.first();
			if (e.t > time) {
				break;
			}
			Circle c = e.c;
			// Every pending event of c depends on its old growth direction, so drop them before it
			// changes, with the partner's copy of each pair event but the one being executed.
			for (Event o : c.events) {
				if (o != e && o.pair != null) {
					events.remove(o.pair);
					o.pair.c.events.remove(o.pair);
				}
			}
			events.removeAll(c.events);
			c.events.clear();
			e.execute();
			// A shrinking circle's next event is reaching radius 0. Example: c.t = 4, r = 30, v =
			// -10 gives 7.
			if (c.v < 0) {
				addEvent(new Event(c, c.t - c.r / c.v));
			} else {
				for (Circle c2 : circles) {
					if (c != c2) {
						double t = c.t + collision(c, c2);
						if (t < Double.POSITIVE_INFINITY) {
							addContact(c, c2, t);
						}
					}
				}
			}
		}

		DrawingUtils.clear(view, colorBackground);
		view.setStroke(Color.hsb(0, 0, 1));
		for (Circle c : circles) {
			view.strokeCircleCentered(boxP.add(c.p), c.getR(time));
		}
	}

	public static void main(String[] args) {
		DrawingApplication.launch(770, 770);
	}
}
