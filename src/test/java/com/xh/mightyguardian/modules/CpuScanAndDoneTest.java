/*
 * Tests the hand-off from the CPU scan screen and the done screen with its ad. The scan runs as
 * the Robolectric clock moves past SCAN_MILLIS. At the end it starts DoneActivity with the module
 * name and finishes, but not if it was paused first. The done screen shows the name followed by
 * 已完成 and an alert dialog, and sizes a native ad from the stubbed SDK: a fixed size is scaled to
 * the screen width, while match-parent by wrap-content passes through unchanged.
 */
package com.xh.mightyguardian.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.xh.mightyguardian.R;
import com.xh.mightyguardian.modules.done.DoneActivity;
import com.xh.mightyguardian.modules.tallarix.CpuScanActivity;

import app.done.ads.DislikeCallback;
import app.done.ads.NativeAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CpuScanAndDoneTest {
    /**
     * Runs every main-looper task that falls due within the given time, moving the shadow clock
     * forward.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void scanEndOpensDoneScreenWithModuleName() {
        CpuScanActivity activity = Robolectric.buildActivity(CpuScanActivity.class).setup().get();
        // Runs 500 ms past SCAN_MILLIS so that both the end of the scan and the start of the next
        // screen have run.
        idleFor(CpuScanActivity.SCAN_MILLIS + 500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CPU降温", next.getStringExtra(DoneActivity.EXTRA_MODULE_NAME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanEndingInBackgroundDoesNotNavigate() {
        // Frames then run only as the clock is moved on, so the scan is still going when the screen pauses.
        ShadowChoreographer.setPaused(true);
        // setup() brings the activity to resumed, and pause() then moves it to paused before any
        // frame has run.
        ActivityController<CpuScanActivity> controller = Robolectric.buildActivity(CpuScanActivity.class).setup().pause();
        idleFor(100);
        idleFor(CpuScanActivity.SCAN_MILLIS + 500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void renderedAdFillsScreenWidthWithScaledHeight() {
        DoneActivity activity = Robolectric.buildActivity(DoneActivity.class,
                new Intent().putExtra(DoneActivity.EXTRA_MODULE_NAME, "CPU降温")).setup().get();
        assertEquals("CPU降温已完成", ((TextView) activity.findViewById(R.id.done_text)).getText().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // The 1080dp screen at Robolectric's default mdpi density is 1080 px wide, so a 600×300 ad
        // is stretched to 1080 and its height is scaled by 1080/600 to 540.
        ViewGroup.LayoutParams params = render(activity, 600, 300);
        assertEquals(1080, params.width);
        assertEquals(540, params.height);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the stub's render accepts this pair, and
        // the listener keeps it as is.
        params = render(activity, -1, -2);
        assertEquals(-1, params.width);
        assertEquals(-2, params.height);
        assertEquals(1, activity.adContainer.getChildCount());
    }

    @Test
    public void dislikeReasonEmptiesAdContainerAndCancelKeepsIt() {
        DoneActivity activity = Robolectric.buildActivity(DoneActivity.class).setup().get();
        assertEquals(1, activity.adContainer.getChildCount());
        new DislikeCallback(activity).onCancel();
        assertEquals(1, activity.adContainer.getChildCount());
        ((FrameLayout) activity.adContainer.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(0, activity.adContainer.getChildCount());
    }

    /**
     * The stubbed loadAd calls back before it returns, so loaded[0] is set by the next line; the
     * one-element array lets the anonymous callback write to it.
     */
    private static ViewGroup.LayoutParams render(DoneActivity activity, int width, int height) {
        GMNativeAd[] loaded = new GMNativeAd[1];
        new GMUnifiedNativeAd(activity, "test").loadAd(new GMAdSlotNative.Builder().setImageAdSize(width, height).build(),
                new GMNativeAdLoadCallback() {
                    @Override
                    public void onAdLoaded(List<GMNativeAd> ads) {
                        loaded[0] = ads.get(0);
                    }

                    @Override
                    public void onAdLoadedFail(AdError adError) {
                    }
                });
        // The listener must be set before render, because the stub's render does nothing without
        // one.
        loaded[0].setNativeAdListener(new NativeAdListener(activity, new DoneActivity.AdViewHolder(activity.adContainer), loaded[0]));
        loaded[0].render();
        return loaded[0].getExpressView().getLayoutParams();
    }
}
