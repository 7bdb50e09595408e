/*
 * Dagger factory that builds a new AqiPresenter on each get call. It takes an AqiApi from the
 * provider, passes it to the constructor, and then runs the members injector on the new instance
 * before returning it. The static create method only wraps the two dependencies in a new factory.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AqiPresenterFactory implements Factory<AqiPresenter> {
  private final MembersInjector<AqiPresenter> aqiPresenterMembersInjector;
  private final Provider<AqiApi> requestModelProvider;

  public AqiPresenterFactory(MembersInjector<AqiPresenter> aqiPresenterMembersInjector,
      Provider<AqiApi> requestModelProvider) {
    this.aqiPresenterMembersInjector = aqiPresenterMembersInjector;
    this.requestModelProvider = requestModelProvider;
  }

  @Override
  public AqiPresenter get() {
    // The api is set through the constructor first, and field injection then runs on the finished
    // object.
    return MembersInjectors.injectMembers(aqiPresenterMembersInjector,
        new AqiPresenter(requestModelProvider.get()));
  }

  public static Factory<AqiPresenter> create(MembersInjector<AqiPresenter> aqiPresenterMembersInjector,
      Provider<AqiApi> requestModelProvider) {
    return new AqiPresenterFactory(aqiPresenterMembersInjector, requestModelProvider);
  }
}
