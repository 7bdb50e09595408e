/*
 * Contract a view fulfils so that a presenter can get a Context from it.
 */
package name.sydalia.base.mvp;

import android.content.Context;

public interface MvpView {
    Context getViewContext();
}
