package mars.drawingx.gadgets;

import java.lang.annotation.Annotation;

/** Gadget for linear double parameter data
 * 
 */
public class GadgetDoubleLinear extends GadgetDouble {
	
	@Override
	public double fromNormalized(double valueN) {
		// Maps the range linearly: for a range of 10..30, normalized 0.5 gives 20.
		return bound0.get() + valueN * (bound1.get() - bound0.get());
	}
	
	@Override
	public double toNormalized(double value) {
		// For the same range, the value 15 maps to (15 - 10) / 20 = 0.25.
		return (value - bound0.get()) / (bound1.get() - bound0.get());
	}

	@Override
	public void init(Annotation annotation) {
		mars.drawingx.gadgets.annotations.GadgetDouble a = (mars.drawingx.gadgets.annotations.GadgetDouble) annotation;
		init(a.min(), a.max());
	}
	
}
