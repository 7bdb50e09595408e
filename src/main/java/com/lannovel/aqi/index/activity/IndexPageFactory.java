/*
 * Page factory given to CityPagerAdapter: each create call merges the host fragment's arguments
 * into the given bundle and lets the host's createFragment build the page.
 */
package com.lannovel.aqi.index.activity;

import android.os.Bundle;

import com.lannovel.aqi.index.adapter.CityPagerAdapter;

import name.sydalia.base.BaseFragment;

class IndexPageFactory implements CityPagerAdapter.FragmentCreator<BaseFragment> {
    final BaseIndexFragment fragment;

    IndexPageFactory(BaseIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseFragment create(Bundle args) {
        // Bundle.putAll overwrites equal keys, so the host's values win over ones already in args.
        if (fragment.getArguments() != null) {
            args.putAll(fragment.getArguments());
        }
        return fragment.createFragment(args);
    }
}
