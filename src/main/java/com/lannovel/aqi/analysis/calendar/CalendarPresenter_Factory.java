/*
 * Supplies CalendarPresenter instances for dependency injection. get() takes an AqiApi from
 * modelProvider, builds a new presenter with it and runs membersInjector over it before returning,
 * so no presenter is shared between calls.
 */
package com.lannovel.aqi.analysis.calendar;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final MembersInjector<CalendarPresenter> membersInjector;

  private final Provider<AqiApi> modelProvider;

  public CalendarPresenter_Factory(
      MembersInjector<CalendarPresenter> membersInjector, Provider<AqiApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }

  @Override
  public CalendarPresenter get() {
    // injectMembers returns the presenter it was given, now with its fields injected.
    return (CalendarPresenter)
        MembersInjectors.injectMembers(
            membersInjector, new CalendarPresenter(modelProvider.get()));
  }

  public static Factory<CalendarPresenter> create(
      MembersInjector<CalendarPresenter> membersInjector, Provider<AqiApi> modelProvider) {
    return new CalendarPresenter_Factory(membersInjector, modelProvider);
  }
}
