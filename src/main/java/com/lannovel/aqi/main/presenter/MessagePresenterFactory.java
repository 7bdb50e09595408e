/*
 * Dagger factory that builds a new MessagePresenter on each get call. It takes an AqiApi from the
 * provider, passes it to the constructor, and then runs the members injector on the new instance
 * before returning it. The static create method only wraps the two dependencies in a new factory
 * and does no other work.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.model.api.AqiApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;
  private final Provider<AqiApi> requestModelProvider;

  public MessagePresenterFactory(MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<AqiApi> requestModelProvider) {
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    this.requestModelProvider = requestModelProvider;
  }

  @Override
  public MessagePresenter get() {
    // The api is set through the constructor first, and field injection then runs on the finished
    // object.
    return MembersInjectors.injectMembers(messagePresenterMembersInjector,
        new MessagePresenter(requestModelProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<AqiApi> requestModelProvider) {
    return new MessagePresenterFactory(messagePresenterMembersInjector, requestModelProvider);
  }
}
