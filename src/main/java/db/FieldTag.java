/*
 * Annotation kept at runtime so MessageEncoder can read it by reflection and tie a getter to its
 * field number.
 */
package db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field number under which MessageEncoder writes a getter's value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FieldTag {
    int tag();
}
