/*
 * Injects a MessagePresenter into a MessageListActivity: the Provider given to the constructor or
 * to create is kept, and injectMembers passes it with the activity to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.lannovel.aqi.main.activity;

import com.lannovel.aqi.main.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import name.sydalia.base.BaseActivityMembersInjector;

public final class MessageListActivityMembersInjector implements MembersInjector<MessageListActivity> {
    private final Provider<MessagePresenter> presenterProvider;

    public MessageListActivityMembersInjector(Provider<MessagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MessageListActivity> create(Provider<MessagePresenter> presenterProvider) {
        return new MessageListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MessageListActivity instance) {
        // A null activity is rejected with a NullPointerException, so injectPresenter never sees a
        // null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
