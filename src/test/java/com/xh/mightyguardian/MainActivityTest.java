package com.xh.mightyguardian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xh.mightyguardian.modules.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnHomeAndProfileTabShowsProfilePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
}
