/*
 * Runtime field annotation linked to the logarithmic double gadget, with min and max defaulting to
 * 0 and 1, as in GadgetDouble.
 */
package mars.drawingx.gadgets.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@AnnotationGadget(mars.drawingx.gadgets.GadgetDoubleLogarithmic.class)
public @interface GadgetDoubleLogarithmic {
    double min() default 0;
    double max() default 1;
}
