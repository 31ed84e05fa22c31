/*
 * Reflection helpers for reading and writing fields regardless of access modifiers, and for
 * testing whether a class overrides any method of a given type. Checked reflection failures are
 * rethrown as IllegalStateException.
 */
package mars.drawingx.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
    
    /**
     * Reads the field even when it is not accessible. For a static field the object is ignored.
     */
    public static Object getFieldValueForced(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
    
    /**
     * Writes the field even when it is not accessible. For a static field the object is ignored.
     */
    public static void setFieldValueForced(Field field, Object object, Object value) {
        try {
            field.setAccessible(true);
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
    
    /**
     * Whether c has its own implementation of any method that the type t declares.
     */
    public static boolean anyMethodOverrides(Class<?> c, Class<?> t) {
        for (Method m : t.getDeclaredMethods()) {
            try {
                // getMethod sees only public methods, inherited ones included. A declaring class
                // other than t means c or one of its supertypes redeclared the method, as when c
                // overrides t's public draw.
                if (c.getMethod(m.getName(), m.getParameterTypes()).getDeclaringClass() != t)
                    return true;
            } catch (NoSuchMethodException e) {
                // Not public in c, so not an override of t's public method.
            }
        }
        // This is also false when t declares nothing.
        return false;
    }
    
}
