/*
 * Marks a method with an integer request code, kept at runtime so it can be read through
 * reflection.
 */
package com.dradenix.tool.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @名称：RequestCode
 */
@Target(ElementType.METHOD) @Retention(RetentionPolicy.RUNTIME) public @interface RequestCode {
    int value();
}
