/*
 * Dagger factory that builds a new MainPresenter on each get call. It takes an AqiApi from the
 * provider, passes it to the constructor, and then runs the members injector on the new instance
 * before returning it. The static create method only wraps the two dependencies in a new factory.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private final Provider<AqiApi> requestModelProvider;

  public MainPresenterFactory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<AqiApi> requestModelProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.requestModelProvider = requestModelProvider;
  }

  @Override
  public MainPresenter get() {
    // The api is set through the constructor first, and field injection then runs on the finished
    // object.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(requestModelProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<AqiApi> requestModelProvider) {
    return new MainPresenterFactory(mainPresenterMembersInjector, requestModelProvider);
  }
}
