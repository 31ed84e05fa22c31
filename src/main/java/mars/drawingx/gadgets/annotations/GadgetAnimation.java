/*
 * Runtime field annotation linked to GadgetDoubleAnimation. By default its range starts at 0 and
 * has no upper bound, its speed is 1, and its loop and start flags are off.
 */
package mars.drawingx.gadgets.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import mars.drawingx.gadgets.GadgetDoubleAnimation;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@AnnotationGadget(GadgetDoubleAnimation.class)
public @interface GadgetAnimation {
    double min() default 0;
    double max() default +Double.POSITIVE_INFINITY;
    double speed() default 1;
    boolean loop() default false;
    boolean start() default false;
}
