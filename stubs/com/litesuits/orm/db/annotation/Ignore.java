/*
 * Stand-in for LiteOrm's @Ignore annotation (com.litesuits.orm), which no registry serves: a field
 * so marked is not stored. Read by the working LiteOrm stand-in.
 */
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
