/*
 * Dagger members injector that supplies a CalendarActivity with its presenter from the given
 * Provider. The actual assignment is left to BaseActivityMembersInjector.
 */
package com.lannovel.aqi.analysis.activity;

import com.lannovel.aqi.analysis.calendar.CalendarPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

import name.sydalia.base.BaseActivityMembersInjector;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<CalendarPresenter> provider;

  public CalendarActivity_MembersInjector(Provider<CalendarPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CalendarActivity> create(Provider<CalendarPresenter> provider) {
    return new CalendarActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    // A null instance fails at once with a NullPointerException rather than inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, provider);
  }
}
