/*
 * Runtime field annotation with no elements, linked through AnnotationGadget to the gadget class
 * of the same simple name.
 */
package mars.drawingx.gadgets.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@AnnotationGadget(mars.drawingx.gadgets.GadgetColorPicker.class)
public @interface GadgetColorPicker {}
