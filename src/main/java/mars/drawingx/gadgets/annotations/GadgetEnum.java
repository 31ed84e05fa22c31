/*
 * Runtime field annotation linked to the enum gadget; the required enumClass supplies the
 * constants that the gadget's init lists.
 */
package mars.drawingx.gadgets.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@AnnotationGadget(mars.drawingx.gadgets.GadgetEnum.class)
public @interface GadgetEnum {
    Class<? extends Enum<?>> enumClass();
}
