/*
 * Marker interface tying a presenter to its view type; it declares no methods.
 */
package name.sydalia.base.mvp;

public interface MvpPresenter<V extends MvpView> {
}
