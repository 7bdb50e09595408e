package name.sydalia.base.view;

import name.sydalia.base.mvp.MvpView;

/**
 * The page states a list screen switches between; each implementation decides how a state is
 * drawn.
 */
public interface PageView extends MvpView {

    void showFailure(String exceptionMessage);

    void showError(String errorMessage);

    void showLoading();

    void showContent();

    void showEmpty();
}
