/*
 * Single-fragment host screen. start puts an EnumFragmentType into the launch intent, and onCreate
 * reads it back, sets the title and builds the matching fragment with any arguments it needs. It
 * then adds that fragment to mContainer. The rank type goes through setupRankPage instead, which
 * also adds a title bar action. addFragment adds nothing when the container already holds a
 * fragment.
 */
package com.lannovel.aqi.index.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lannovel.aqi.R;
import com.lannovel.aqi.home.fragment.CityStationListFragment;
import com.lannovel.aqi.home.fragment.StationTrendDetailItemFragment;
import com.lannovel.aqi.home.presenter.StationTrendDetailItemPresenter;
import com.lannovel.aqi.index.component.ContainerInjectorImpl;
import com.lannovel.aqi.index.presenter.CityDetailPresenter;
import com.lannovel.aqi.index.view.CityDetailView;
import com.lannovel.aqi.sort.SortFragment;
import com.lannovel.aqi.type.EnumFragmentType;
import com.dradenix.titlebar.MJTitleBar;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.BaseFragment;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public final class FragmentContainerActivity extends BaseActivity<CityDetailPresenter> implements CityDetailView {

    MJTitleBar mTitleBar;

    /**
     * The type travels as a Serializable extra under "BUNDLE_TYPE", the key onCreate reads.
     */
    public static void start(Context context, EnumFragmentType typeFragment) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("BUNDLE_TYPE", typeFragment);
        context.startActivity(intent);
    }



    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule module) {
        // Builds the injection component from the app component and activity module, then injects
        // this activity, which sets its presenter.
        ContainerInjectorImpl.builder().setAppModule(appComponent).setDataModule(module).build().inject(FragmentContainerActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launch without this extra leaves type null, and the next line then throws
        // NullPointerException.
        EnumFragmentType type = (EnumFragmentType) getIntent().getSerializableExtra("BUNDLE_TYPE");


        mTitleBar.setTitleText(type.title);

        BaseFragment fragment = null;

        switch (type) {
            case TYPE_FRAGMENT_INDEX_TREND:
                fragment = new VariationTrendFragment();
                break;

            case TYPE_FRAGMENT_STATION_TREND_DETAIL:
                // Replaces the title set above with the presenter's default text.
                mTitleBar.setTitleText(StationTrendDetailItemPresenter.defaultText);
                fragment = new StationTrendDetailItemFragment();
                Bundle b = new Bundle();
                b.putInt("POSITION",0);
                fragment.setArguments(b);
                break;

            case TYPE_FRAGMENT_INDEX_COMPARE:
                fragment = new CityCompareFragment();
                break;

            case TYPE_FRAGMENT_INDEX_CITYLIST:
                fragment = new IndexCityListFragment();
                break;

            case TYPE_FRAGMENT_INDEX_CITYRANK:
                fragment = new SortFragment();
                Bundle bundle = new Bundle();
                // The rank page uses the same SortFragment with rank_type "1"; only this value
                // distinguishes the two here.
                bundle.putString("rank_type", "2");
                fragment.setArguments(bundle);
                break;

            case TYPE_FRAGMENT_RANK:
                // Returns early because setupRankPage adds its own fragment.
                setupRankPage();
                return;

            case TYPE_FRAGMENT_ALL_SITE:
                fragment = new CityStationListFragment();

                Bundle bundleStation = new Bundle();
                // Passes the launching intent's "CITY" extra to the fragment unchanged.
                bundleStation.putSerializable("CITY", getIntent().getSerializableExtra("CITY"));
                fragment.setArguments(bundleStation);
                break;

            default:
                // Unlisted types keep the title from type.title but add no fragment.
                return;
        }

        addFragment(fragment);
    }



    /**
     * Adds a SortFragment with rank_type "1", plus a title bar action whose click calls
     * AppRouter.openCityRank through ActionClickListener.
     */
    private void setupRankPage() {
        SortFragment frag = new SortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rank_type", "1");
        frag.setArguments(bundle);

        addFragment(frag);
        mTitleBar.setActionTextColor(R.color.colorPrimaryAqi);
        mTitleBar.addAction(new ActionClickListener(FragmentContainerActivity.this, "\u66f4\u591a\u57ce\u5e02"));
    }

    /**
     * Adds the fragment to the container.
     *
     * @param baseFragment the fragment to show
     */
    private void addFragment(BaseFragment baseFragment) {
        // After a recreation the container may already hold a fragment; the new one is then
        // dropped, so two are not stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.mContainer) != null) {
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.mContainer, baseFragment);
        beginTransaction.commit();
    }
}
