/*
 * Contract for turning MJLocationOptions into whatever option type T a location backend consumes.
 */
package com.dradenix.location.options;

public interface OptionsParser<T> {
    T parse(MJLocationOptions originOptions);
}
