/*
 * Declares the single call that fills a FragmentContainerActivity with its dependencies.
 */
package com.lannovel.aqi.index.component;

import com.lannovel.aqi.index.activity.FragmentContainerActivity;

public interface ContainerInjector {
    void inject(FragmentContainerActivity containerActivity);
}
