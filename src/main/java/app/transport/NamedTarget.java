/*
 * Annotation marker for parameters, methods and fields, with Java's default class-file retention.
 */
package app.transport;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface NamedTarget {
}
