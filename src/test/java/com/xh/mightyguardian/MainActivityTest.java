/*
 * Runs MainActivity under Robolectric and checks two things. Tapping the second tab moves the
 * pager to page 1 and swaps which tab icon is filled: fill alpha 255 for the chosen tab, 0 for the
 * other. The home ad spans the screen width and leaves its container only when a dislike reason is
 * picked.
 */
package com.xh.mightyguardian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.UIUtils;
import com.xh.mightyguardian.modules.main.MainActivity;

import app.ad.listener.AdDislikeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity; setup()
     * takes it through create, start and resume.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void opensOnHomeAndProfileTabShowsProfilePage() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.pager.getCurrentItem());
        assertEquals(255, activity.tabs[0].icon.fillPaint.getAlpha());
        assertEquals(0, activity.tabs[1].icon.fillPaint.getAlpha());

        activity.tabs[1].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals(0, activity.tabs[0].icon.fillPaint.getAlpha());
        assertEquals(255, activity.tabs[1].icon.fillPaint.getAlpha());
    }

    @Test
    public void homeAdFillsScreenWidthUntilDislikeReasonIsPicked() {
        FrameLayout container = activity.findViewById(R.id.home_ad_container);
        assertEquals(1, container.getChildCount());
        assertEquals(UIUtils.getScreenWidth(activity), container.getChildAt(0).getLayoutParams().width);

        // A cancelled dislike leaves the ad showing.
        new AdDislikeListener(activity.adManager).onCancel();
        assertEquals(1, container.getChildCount());
        // The close mark of the ad's placeholder view picks a dislike reason.
        ((FrameLayout) container.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());
    }
}
