/*
 * Static registry pairing value types with anonymous annotation instances. Each instance reports
 * its interface through annotationType, so it can be handled like an annotation read by
 * reflection.
 */
package mars.drawingx.gadgets.annotations;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import javafx.scene.paint.Color;

import mars.geometry.Vector;

public class DefaultAnnotations {
    
    /**
     * Keys are the boxed wrapper classes, so a lookup with a primitive class such as double.class
     * finds nothing.
     */
    public static final Map<Class<?>, Annotation> MAP = new HashMap<>();
    static {
        MAP.put(Boolean.class, new GadgetBoolean() {
            @Override
            public Class<? extends Annotation> annotationType() {
                return GadgetBoolean.class;
            }
        });
        MAP.put(Color.class, new GadgetColorPicker() {
            @Override
            public Class<? extends Annotation> annotationType() {
                return GadgetColorPicker.class;
            }
        });
        MAP.put(Double.class, new GadgetDouble() {
            @Override
            public Class<? extends Annotation> annotationType() {
                return GadgetDouble.class;
            }

            // Element defaults do not apply to hand-written annotation implementations, so every
            // element must be overridden. These return the same 0 and 1 that the annotation
            // declares.
            @Override
            public double min() {
                return 0;
            }

            @Override
            public double max() {
                return 1;
            }
        });
        MAP.put(Integer.class, new GadgetInteger() {
            @Override
            public Class<? extends Annotation> annotationType() {
                return GadgetInteger.class;
            }

            // The same rule applies here: Integer.MIN_VALUE and Integer.MAX_VALUE repeat the
            // declared defaults.
            @Override
            public int min() {
                return Integer.MIN_VALUE;
            }

            @Override
            public int max() {
                return Integer.MAX_VALUE;
            }
        });
        MAP.put(String.class, new GadgetString() {
            @Override
            public Class<? extends Annotation> annotationType() {
                return GadgetString.class;
            }
        });
        MAP.put(Vector.class, new GadgetVector() {
            @Override
            public Class<? extends Annotation> annotationType() {
                return GadgetVector.class;
            }
        });
    }

}
