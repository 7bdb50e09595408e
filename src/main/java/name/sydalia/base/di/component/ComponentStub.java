/*
 * Declares an empty package-private class with no fields or methods.
 */
package name.sydalia.base.di.component;

class ComponentStub {
}
