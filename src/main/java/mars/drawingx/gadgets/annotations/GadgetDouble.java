/*
 * Runtime field annotation linked to GadgetDoubleLinear, with a range defaulting to 0 through 1;
 * DefaultAnnotations repeats those values.
 */
package mars.drawingx.gadgets.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import mars.drawingx.gadgets.GadgetDoubleLinear;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@AnnotationGadget(GadgetDoubleLinear.class)
public @interface GadgetDouble {
    double min() default 0;
    double max() default 1;
}
