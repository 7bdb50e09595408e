/*
 * Stand-in for LiteOrm's @PrimaryKey annotation (com.litesuits.orm), which no registry serves:
 * marks the primary key field; AUTO_INCREMENT ids are given by SQLite and written back on insert.
 * Read by the working LiteOrm stand-in.
 */
package com.litesuits.orm.db.annotation;

import com.litesuits.orm.db.enums.AssignType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
    AssignType value();
}
