/*
 * Runtime field annotation with no elements, linked to the text field gadget whose text is the
 * parameter.
 */
package mars.drawingx.gadgets.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@AnnotationGadget(mars.drawingx.gadgets.GadgetString.class)
public @interface GadgetString {}
