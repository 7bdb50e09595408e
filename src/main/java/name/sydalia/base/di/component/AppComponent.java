/*
 * Declares the application-scope component type as an interface with no methods.
 */
package name.sydalia.base.di.component;

public interface AppComponent {
}
