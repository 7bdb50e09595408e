/*
 * Stand-in for LiteOrm's @Column annotation (com.litesuits.orm), which no registry serves: the
 * column name of a field (default: the field name). Read by the working LiteOrm stand-in.
 */
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String value();
}
