/*
 * Puts a two-item clip on the Robolectric clipboard before each test, then opens ClipboardActivity
 * and checks its list. Adapter position 0 holds the select-all row, so the clip items "first" and
 * "second" sit at positions 1 and 2. The tests cover row text and time, the three states of the
 * select-all row as rows are checked, and deleting all entries or one entry from both the list and
 * the system clipboard.
 */
package com.xh.mightyguardian.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xh.mightyguardian.R;
import com.xh.mightyguardian.modules.clipboard.ClipboardActivity;
import com.xh.mightyguardian.views.ThreeStateLargeView;

import app.clipboard.ClipboardUtils;
import app.clipboard.list.ClipboardItem;
import app.clipboard.list.SelectAllItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ClipboardActivityTest {
    private ClipboardManager clipboard;
    private ClipboardActivity activity;
    private RecyclerView list;

    @Before
    public void openWithTwoEntries() {
        Context context = RuntimeEnvironment.getApplication();
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("test", "first");
        clip.addItem(new ClipData.Item("second"));
        clipboard.setPrimaryClip(clip);
        activity = Robolectric.buildActivity(ClipboardActivity.class).setup().get();
        list = activity.findViewById(R.id.clipboard_list);
    }

    /**
     * Idles the main looper first so the RecyclerView has laid out and bound its rows;
     * findViewHolderForAdapterPosition gives null for a row that is not laid out.
     */
    private RecyclerView.ViewHolder holder(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    private int selectAllState() {
        return ((SelectAllItem.SelectAllHolder) holder(0)).threeStateView.getState();
    }

    @Test
    public void rowsShowTextAndFormattedTime() {
        ClipboardItem.ClipboardHolder row = (ClipboardItem.ClipboardHolder) holder(2);
        assertEquals("second", row.contentLabel.getText().toString());
        // The expected time comes from the same formatter applied to the entry's stored
        // modifyTime, so this check holds in any time zone.
        assertEquals(ClipboardUtils.formatTime(activity.rows.get(1).item.modifyTime), row.timeLabel.getText().toString());
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // 90,060,000 ms is 86,400,000 + 3,600,000 + 60,000, that is 1 day, 1 hour and 1 minute
        // after the epoch, so in UTC it prints 1970-01-02 01:01.
        assertEquals("1970-01-02 01:01", ClipboardUtils.formatTime(90_060_000L));
        TimeZone.setDefault(zone);
    }

    @Test
    public void checkingRowsMovesSelectAllFromNoneToSomeToAll() {
        assertEquals(ThreeStateLargeView.STATE_NONE, selectAllState());
        ((ClipboardItem.ClipboardHolder) holder(1)).checkBox.performClick();
        assertEquals(ThreeStateLargeView.STATE_SOME, selectAllState());
        ((ClipboardItem.ClipboardHolder) holder(2)).checkBox.performClick();
        assertEquals(ThreeStateLargeView.STATE_ALL, selectAllState());
    }

    @Test
    public void selectAllThenDeleteEmptiesListAndClipboard() {
        ((SelectAllItem.SelectAllHolder) holder(0)).threeStateView.performClick();
        activity.findViewById(R.id.delete_button).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void deletingOneEntryLeavesTheOtherOnClipboard() {
        ((ClipboardItem.ClipboardHolder) holder(1)).checkBox.performClick();
        activity.findViewById(R.id.delete_button).performClick();
        // Two items remain, the select-all row and "second". When nothing is left, as in the
        // previous test, the count is 0, so the select-all row goes too.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, clipboard.getPrimaryClip().getItemCount());
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
