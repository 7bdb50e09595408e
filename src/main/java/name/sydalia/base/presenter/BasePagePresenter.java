package name.sydalia.base.presenter;

import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.view.PageView;

public abstract class BasePagePresenter<V extends PageView> extends BasePresenter<V> {

    private String getLoadingText() {
        return "";
    }

    /**
     * Does nothing while no view is attached; otherwise sends an empty text to showLoadingState,
     * then fetches.
     */
    public void loadPage(int position) {
        if (getView() == null) {
            return;
        }
        getView().showLoadingState(getLoadingText());
        fetchPage(position);
    }

    public abstract void fetchPage(int position);
}
