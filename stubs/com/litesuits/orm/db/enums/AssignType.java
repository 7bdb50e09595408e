/*
 * Stand-in for LiteOrm's AssignType (com.litesuits.orm), which no registry serves: how a primary key
 * gets its value. Only the kind this app uses.
 */
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** SQLite gives the id on insert. */
    AUTO_INCREMENT
}
