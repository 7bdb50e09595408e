/*
 * Creates CityListPresenter instances, each with its own AqiApiImpl made by the no-argument
 * constructor, and runs member injection on each one before returning it.
 */
package com.lannovel.aqi.index.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CityListPresenter_Factory implements Factory<CityListPresenter> {
    private final MembersInjector<CityListPresenter> membersInjector;

    public CityListPresenter_Factory(MembersInjector<CityListPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public CityListPresenter get() {
        // No model provider is involved, since the constructor takes no arguments; the cast
        // matches the declared return type.
        return (CityListPresenter)MembersInjectors.injectMembers(this.membersInjector, new CityListPresenter());
    }

    public static Factory<CityListPresenter> create(MembersInjector<CityListPresenter> membersInjector) {
        return new CityListPresenter_Factory(membersInjector);
    }
}
