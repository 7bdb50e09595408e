/*
 * Immutable name/value pair used as a request parameter; the name is required and the value may be
 * null. Equality compares names exactly and values with a null-safe equals. toString prints
 * "name=value", or just the name when the value is null.
 */
package com.dradenix.requestcore;

import java.io.Serializable;

/**
 * A simple class encapsulating an attribute/value pair.
 */
public class NameValuePair implements Cloneable, Serializable {

    private final String name;
    private final Object value;

    public NameValuePair(String name, Object value) {
        super();
        // A null name throws IllegalArgumentException with the message "Name may not be null".
        this.name = requireNotNull(name, "Name");
        this.value = value;
    }

    private int hashOf(int seed, Object object) {
        return (object != null) ? object.hashCode() : 0;
    }

    private <T> T requireNotNull(final T argument, final String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return argument;
    }

    private boolean valuesEqual(Object value1, Object value2) {
        return value1 == null ? value2 == null : value1.equals(value2);
    }

    public String getName() {
        return this.name;
    }

    public Object getValue() {
        return this.value;
    }

    /**
     * Default implementation of {@link Object#clone()} to allow clients to easily clone
     * {@link NameValuePair} instances.
     *
     * @return a clone of this object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the same value object.
        return super.clone();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj instanceof NameValuePair) {
            NameValuePair that = (NameValuePair) obj;
            // name is never null, so equals is called on it directly.
            return this.name.equals(that.name)
                    && valuesEqual(this.value, that.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = hashOf(hash, this.name);
        hash = hashOf(hash, this.value);
        return hash;
    }

    @Override
    public String toString() {
        if (this.value == null) {
            return this.name;
        } else {
            // For example, name "city" and value 101 print as "city=101".
            return this.name + "=" + this.value;
        }
    }

}
