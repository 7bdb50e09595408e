/*
 * Stand-in for LiteOrm's @Default annotation (com.litesuits.orm), which no registry serves: the
 * column's DEFAULT value as SQL text ("true"/"false" for boolean columns). Read by the working
 * LiteOrm stand-in.
 */
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Default {
    String value();
}
