/*
 * Builds a new TimeRankPresenter on each get call, asking modelProvider for an AqiApi to pass to
 * the constructor and then running the members injector on the result.
 */
package com.lannovel.aqi.rank.presenter;

import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimeRankPresenter_Factory implements Factory<TimeRankPresenter> {
  private final MembersInjector<TimeRankPresenter>
      membersInjector;

  private final Provider<AqiApi> modelProvider;

  public TimeRankPresenter_Factory(
      MembersInjector<TimeRankPresenter>
          membersInjector,
      Provider<AqiApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimeRankPresenter get() {
    // The model is fetched on each call, so whether presenters share one AqiApi depends on what
    // modelProvider returns.
    return MembersInjectors.injectMembers(
        membersInjector, new TimeRankPresenter(modelProvider.get()));
  }

  public static Factory<TimeRankPresenter> create(
      MembersInjector<TimeRankPresenter>
          membersInjector,
      Provider<AqiApi> modelProvider) {
    return new TimeRankPresenter_Factory(membersInjector, modelProvider);
  }
}
