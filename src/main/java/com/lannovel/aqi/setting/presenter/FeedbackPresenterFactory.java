/*
 * Dagger factory for FeedbackPresenter that creates a new presenter on each get() from the
 * provider's AqiApi and then runs member injection on it.
 */
package com.lannovel.aqi.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dradenix.model.api.AqiApi;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter>
{
  private final MembersInjector<FeedbackPresenter> membersInjector;
  private final Provider<AqiApi> modelProvider;
  
  public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector, Provider<AqiApi> modelProvider)
  {
    return new FeedbackPresenterFactory(membersInjector, modelProvider);
  }
  
  @Override
  public FeedbackPresenter get()
  {
    // The provider is asked for a model on every call, and the injected instance is the one
    // returned.
    return MembersInjectors.injectMembers(this.membersInjector, new FeedbackPresenter(this.modelProvider.get()));
  }
}
