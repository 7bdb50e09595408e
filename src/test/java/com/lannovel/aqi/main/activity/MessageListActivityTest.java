/*
 * Covers the message list and detail screens. open builds MessageListActivity and waits until the
 * list has an adapter; shows searches a view tree for a visible TextView with given text, and
 * title reads an item's title through the adapter. One test checks the server's three messages in
 * order and opens one in MessageDetailActivity; one stores nine older messages and pulls up to
 * load more; one expects the empty state.
 */
package com.lannovel.aqi.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.tool.preferences.ProcessPrefer;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.MessageManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages: the list fetched from the server, older pages from the database, and the detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static MessageListActivity open() {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        // The adapter is set only after the server answers, so its presence marks the first load.
        ServerRule.await(() -> ((ListView) activity.findViewById(R.id.listView)).getAdapter() != null);
        return activity;
    }

    private static boolean shows(View view, String text) {
        // isShown also requires every ancestor to be visible, so text in a hidden empty view does
        // not match.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Depth-first over children; the loop ends at once for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static String title(ListView list, int position) {
        // The cast holds only while the list's adapter returns MsgInfoEntity.Msg items.
        return ((MsgInfoEntity.Msg) list.getAdapter().getItem(position)).title;
    }

    @Test
    public void serverMessagesListedNewestFirstAndOpenInDetail() {
        MessageListActivity activity = open();
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("新版本发布", title(list, 0));
        assertEquals("沙尘天气提示", title(list, 2));

        shadowOf(list).performItemClick(1);
        // The click starts the detail screen, which is built from that intent so its extras carry
        // the message.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        MessageDetailActivity page = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        assertEquals("臭氧季节即将到来", ((TextView) page.findViewById(R.id.msg_title)).getText().toString());
        assertEquals("2025-04-02 10:00", ((TextView) page.findViewById(R.id.msg_time)).getText().toString());
        // The body is read from the last loadDataWithBaseURL call on the WebView.
        String html = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("四月起气温回升"));
    }

    @Test
    public void pullingUpLoadsOlderMessagesFromTheDatabase() {
        List<MsgInfoEntity.Msg> older = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            MsgInfoEntity.Msg msg = new MsgInfoEntity.Msg();
            msg.title = "旧消息" + i;
            // Timestamps run 1000 down to 992, so 旧消息8 is the oldest and is expected last after
            // loading more.
            msg.timestamp = 1000 - i;
            older.add(msg);
        }
        MessageManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm()).addMessage(older);
        ListView list = open().findViewById(R.id.listView);
        // The first screen holds 10 items although 12 end up listed.
        assertEquals(10, list.getAdapter().getCount());

        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        refresh.autoLoadMore();
        // Two seconds of looper time let the load-more run and its results reach the adapter: 12
        // items, the last being 旧消息8.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("旧消息8", title(list, 11));
    }

    @Test
    public void nothingNewAndNothingStoredShowsTheEmptyState() {
        // Sets the stored timestamp far past any message's time before the screen opens; no
        // message is stored in this test, so the list ends up empty.
        new ProcessPrefer().setTimestamp(Long.MAX_VALUE / 2);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The empty text appears after the fetch completes, so the test waits for it to become
        // visible.
        ServerRule.await(() -> shows(root, "暂无数据"));
        assertTrue(shows(root, "暂无数据"));
    }
}
