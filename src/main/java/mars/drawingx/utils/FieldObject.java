/*
 * A key for a field on one particular holder, fit for use in hash sets and maps.
 */
package mars.drawingx.utils;

import java.lang.reflect.Field;

/**
 * A field together with the object that holds it, or the class itself for a static field. Two
 * are equal when they name the same field of the same holder.
 */
public class FieldObject {
    
    public final Field field;
    public final Object object;
    
    public FieldObject(Field field, Object object) {
        this.field = field;
        this.object = object;
    }
    
    @Override
    public boolean equals(Object o) {
        if(!(o instanceof FieldObject))
            return false;
        FieldObject fo = (FieldObject) o;
        // The holder is compared by identity, matching identityHashCode in hashCode, so holders
        // that their own equals calls equal still make distinct keys.
        return field.equals(fo.field) && object == fo.object;
    }
    
    @Override
    public int hashCode() {
        return 31 * field.hashCode() + System.identityHashCode(object);
    }
    
}
