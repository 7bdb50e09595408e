/*
 * Empty class with only a package-private constructor.
 */
package com.dradenix.requestcore;

class EmptyHolder {

    EmptyHolder() {

    }
}
