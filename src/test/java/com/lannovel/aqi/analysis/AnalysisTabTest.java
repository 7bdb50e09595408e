/*
 * Saves a city, opens MainActivity and switches to the analysis tab. A guide shows the first time,
 * and clicking it removes it. The calendar entry starts CalendarActivity, and each of the other
 * three entries starts FragmentContainerActivity with its own BUNDLE_TYPE. A second MainActivity
 * in the same test must not show the guide again.
 */
package com.lannovel.aqi.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.home.HomeTabTest;
import com.lannovel.aqi.analysis.activity.CalendarActivity;
import com.lannovel.aqi.index.activity.FragmentContainerActivity;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.type.EnumFragmentType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The analysis tab of the main screen, its guide and its four entries. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTabTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Drains earlier started intents, so the intent returned afterwards is the one this click
     * started; the idle lets work posted by the click run.
     */
    private static Intent tap(MainActivity main, int id) {
        while (shadowOf(main).getNextStartedActivity() != null) ;
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void guideOnceThenEachEntryOpensItsScreen() {
        // Saves a current city, so the main screen opens with one.
        HomeTabTest.save(110000, 39.9042, 116.4074);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_tab_analysis).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView guide = main.findViewById(R.id.guide_anchor);
        assertEquals(main.getString(R.string.analysis_guide), guide.getText().toString());
        assertTrue(guide.isShown());
        guide.performClick();
        // Once dismissed, the guide is gone from the hierarchy, not just hidden.
        assertNull(main.findViewById(R.id.guide_anchor));

        assertTrue(main.findViewById(R.id.calendar).isShown());
        assertEquals(CalendarActivity.class.getName(), tap(main, R.id.calendar).getComponent().getClassName());
        // screens and entries are parallel: the entry at index i must start the screen type at the
        // same index.
        EnumFragmentType[] screens = {EnumFragmentType.TYPE_FRAGMENT_INDEX_CITYLIST, EnumFragmentType.TYPE_FRAGMENT_RANK,
                EnumFragmentType.TYPE_FRAGMENT_INDEX_COMPARE};
        int[] entries = {R.id.city_list, R.id.month_rank, R.id.city_contrast};
        for (int i = 0; i < entries.length; i++) {
            Intent started = tap(main, entries[i]);
            assertEquals(FragmentContainerActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(screens[i], started.getSerializableExtra("BUNDLE_TYPE"));
        }

        // A new activity in the same test reads the same stored state, so the guide stays
        // dismissed.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.rb_main_tab_analysis).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.findViewById(R.id.guide_anchor));
    }
}
