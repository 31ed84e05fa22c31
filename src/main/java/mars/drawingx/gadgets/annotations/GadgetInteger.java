/*
 * Runtime field annotation linked to the integer gadget; min and max default to the full int range
 * and become the spinner's bounds.
 */
package mars.drawingx.gadgets.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@AnnotationGadget(mars.drawingx.gadgets.GadgetInteger.class)
public @interface GadgetInteger {
    int min() default Integer.MIN_VALUE;
    int max() default Integer.MAX_VALUE;
}
