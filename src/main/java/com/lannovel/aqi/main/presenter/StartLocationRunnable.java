/*
 * Runnable that calls HotCityPresenter.startLocation. loadWithDelay posts it 500 ms after showing
 * the locating dialog.
 */
package com.lannovel.aqi.main.presenter;

class StartLocationRunnable implements Runnable {

    final HotCityPresenter presenter;

    StartLocationRunnable(HotCityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void run() {
        presenter.startLocation();
    }
}
