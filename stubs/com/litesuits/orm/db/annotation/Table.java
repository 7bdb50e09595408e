/*
 * Stand-in for LiteOrm's @Table annotation (com.litesuits.orm), which no registry serves: the
 * table name of an entity class. Read by the working LiteOrm stand-in.
 */
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String value();
}
