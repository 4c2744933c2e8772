/*
 * Spins the fan view for SCAN_MILLIS and leaves what happens at the end to CpuScanEndListener,
 * while onResume and onPause toggle canNavigate.
 */
package com.xh.mightyguardian.modules.tallarix;

import android.animation.ObjectAnimator;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.xh.mightyguardian.R;

import app.tallarix.anim.CpuScanEndListener;

/**
 * CPU降温扫描页：风扇转动几秒后进入完成页。
 */
public final class CpuScanActivity extends AppCompatActivity {
    public static final long SCAN_MILLIS = 3000L;
    /**
     * True only while the screen is in front, so a scan ending in the background does not navigate.
     */
    public boolean canNavigate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_scan);
        // 1080 degrees is three full turns across the 3000 ms duration.
        ObjectAnimator scan = ObjectAnimator.ofFloat(findViewById(R.id.fan_view), "rotation", 0f, 1080f);
        scan.setDuration(SCAN_MILLIS);
        scan.addListener(new CpuScanEndListener(this));
        scan.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        canNavigate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        canNavigate = false;
    }
}
