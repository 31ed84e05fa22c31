/*
 * Runtime meta-annotation on gadget annotation types; value names the Gadget class tied to that
 * annotation.
 */
package mars.drawingx.gadgets.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import mars.drawingx.gadgets.Gadget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationGadget {
    Class<? extends Gadget<?>> value();
}
