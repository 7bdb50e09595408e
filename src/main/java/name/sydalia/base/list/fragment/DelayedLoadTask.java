/*
 * Runnable posted from BaseListFragment.onCreate that logs whether the status layout is bound yet
 * and then, if the fragment has a presenter, asks it to load the fragment's page.
 */
package name.sydalia.base.list.fragment;

import com.dradenix.tool.log.LogUtils;

import name.sydalia.base.presenter.BasePagePresenter;

class DelayedLoadTask implements Runnable{

    final BaseListFragment fragment;

    DelayedLoadTask(BaseListFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void run() {
        LogUtils.logWarn("BaseListFragment","statusLayout == null ?"+(fragment.statusLayout == null));
        if (fragment.presenter != null) {
            ((BasePagePresenter) fragment.presenter).loadPage(fragment.position);
        }
    }
}
