/*
 * Maps the range geometrically, so equal slider steps multiply the value by the same factor. With
 * the range 1..100, normalized 0.5 gives 10. bound0 must be nonzero and both bounds must share a
 * sign for the logarithms to be finite. Bounds come from the GadgetDoubleLogarithmic annotation.
 */
package mars.drawingx.gadgets;

import java.lang.annotation.Annotation;

/** Gadget for logarithmic double parameter data
 * 
 */
public class GadgetDoubleLogarithmic extends GadgetDouble {

	@Override
	public double fromNormalized(double valueN) {
		return bound0.get() * Math.pow(bound1.get() / bound0.get(), valueN);
	}
	
	@Override
	public double toNormalized(double value) {
		return Math.log(value / bound0.get()) / Math.log(bound1.get() / bound0.get());
	}
	
	@Override
	public void init(Annotation annotation) {
		mars.drawingx.gadgets.annotations.GadgetDoubleLogarithmic a = (mars.drawingx.gadgets.annotations.GadgetDoubleLogarithmic) annotation;
		init(a.min(), a.max());
	}
	
}
