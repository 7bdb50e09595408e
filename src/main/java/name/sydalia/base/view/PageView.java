/*
 * Screen states that a list presenter and its request callbacks switch between.
 */
package name.sydalia.base.view;

import name.sydalia.base.mvp.MvpView;

public interface PageView extends MvpView {

    void showErrorState(String exceptionMessage);

    void showLoadingState(String loadingText);

    void showContentState();

    void showNoNetworkState();

    void showEmpty();
}
