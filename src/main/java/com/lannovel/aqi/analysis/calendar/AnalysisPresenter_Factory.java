/*
 * Builds AnalysisPresenter instances on demand for dependency injection. Each get() pulls an
 * AqiApi from modelProvider, constructs a fresh presenter with it, then runs membersInjector over
 * that presenter before returning it.
 */
package com.lannovel.aqi.analysis.calendar;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AnalysisPresenter_Factory implements Factory<AnalysisPresenter> {
  private final MembersInjector<AnalysisPresenter> membersInjector;

  private final Provider<AqiApi> modelProvider;

  public AnalysisPresenter_Factory(
      MembersInjector<AnalysisPresenter> membersInjector, Provider<AqiApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnalysisPresenter get() {
    // injectMembers hands back the same presenter once the injector has filled its fields, so
    // construction and field injection happen in one call.
    return (AnalysisPresenter)
        MembersInjectors.injectMembers(
            membersInjector, new AnalysisPresenter(modelProvider.get()));
  }

  public static Factory<AnalysisPresenter> create(
      MembersInjector<AnalysisPresenter> membersInjector, Provider<AqiApi> modelProvider) {
    return new AnalysisPresenter_Factory(membersInjector, modelProvider);
  }
}
