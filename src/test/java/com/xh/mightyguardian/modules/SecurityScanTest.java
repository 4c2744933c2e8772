/*
 * With Choreographer frames paused, each test drives SecurityScanActivity through Frames.run and
 * checks its SpinningView animator and the scan result. The spinner keeps looping after its first
 * run until it is cancelled, and stays stopped if it is detached during that run. The scan ends
 * showing 100 in the warning colour on both text and background, then starts DoneActivity with the
 * module name and finishes.
 */
package com.xh.mightyguardian.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.xh.mightyguardian.Frames;
import com.xh.mightyguardian.R;
import com.xh.mightyguardian.modules.done.DoneActivity;
import com.xh.mightyguardian.modules.security.SecurityScanActivity;
import com.xh.mightyguardian.modules.security.view.SpinningView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SecurityScanTest {
    private SecurityScanActivity activity;
    private SpinningView spinner;

    @Before
    public void startScan() {
        // Must come before buildActivity, so that no frame runs during setup and the test controls
        // every step of the animators.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(SecurityScanActivity.class).setup().get();
        spinner = activity.findViewById(R.id.spinning_view);
    }

    @Test
    public void spinnerLoopsAfterFirstRunAndCancelStopsItForGood() {
        Frames.run(1500);
        // Robolectric plays an endless animator twice; the count it was given is kept on its shadow.
        assertEquals(ValueAnimator.INFINITE, shadowOf(spinner.spinningAnimator).getActualRepeatCount());
        // After the first run the delay reads 0, so each repeat starts straight away.
        assertEquals(0L, spinner.spinningAnimator.getStartDelay());
        assertTrue(spinner.spinningAnimator.isRunning());
        spinner.spinningAnimator.cancel();
        // Running frames after the cancel shows that the animator does not start itself again.
        Frames.run(500);
        assertFalse(spinner.spinningAnimator.isStarted());
    }

    @Test
    public void detachDuringFirstRunLeavesSpinnerStopped() {
        // At 100 ms the first run is still going when the view is removed.
        Frames.run(100);
        ((ViewGroup) spinner.getParent()).removeView(spinner);
        Frames.run(2000);
        assertFalse(spinner.spinningAnimator.isStarted());
    }

    @Test
    public void scanCountsToHundredInWarningColourThenOpensDoneScreen() {
        Frames.run(SecurityScanActivity.SCAN_MILLIS + 500);
        int warning = ContextCompat.getColor(activity, R.color.scan_warning);
        assertEquals("100", activity.percentText.getText().toString());
        assertEquals(warning, activity.percentSymbol.getCurrentTextColor());
        assertEquals(warning, ((ColorDrawable) activity.scanRootView.getBackground()).getColor());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("安全扫描", next.getStringExtra(DoneActivity.EXTRA_MODULE_NAME));
        assertTrue(activity.isFinishing());
    }
}
