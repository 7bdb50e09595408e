/*
 * Retry handler on the fragment's status layout that reloads the fragment's current page through
 * its presenter, and does nothing when no presenter is set.
 */
package name.sydalia.base.list.fragment;

import android.view.View;

import name.sydalia.base.presenter.BasePagePresenter;

class RetryClickListener implements View.OnClickListener {

    final BaseListFragment fragment;

    RetryClickListener(BaseListFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            ((BasePagePresenter) fragment.presenter).loadPage(fragment.position);
        }
    }
}
