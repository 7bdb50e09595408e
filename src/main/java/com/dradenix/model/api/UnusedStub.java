/*
 * Declares an empty package-private class in the api package.
 */
package com.dradenix.model.api;

class UnusedStub {
}
