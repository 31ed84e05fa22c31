package mars.drawingx.examples.simulation;

class Event implements Comparable<Event> {

	Circle c;
	double t; // Event occur time
	Event pair; // The partner circle's copy of a contact event, or null

	public Event(Circle c, double t) {
		this.c = c;
		this.t = t;
	}

	public Event(Circle c, double t, Event pair) {
		this(c, t);
		this.pair = pair;
		pair.pair = this;
	}

	/**
	 * Freezes the radius at the event time, then reverses growth.
	 */
	public void execute() {
		c.r = c.getR(t);
		c.t = t;
		c.v *= -1;
	}

	@Override
	public int compareTo(Event o) {
		int c = Double.compare(t, o.t);
		if (c != 0) {
			return c;
		} else {
			// Equal times must not compare as 0, or the TreeSet would keep only one of the events.
			return System.identityHashCode(this) - System.identityHashCode(o);
		}
	}
}
