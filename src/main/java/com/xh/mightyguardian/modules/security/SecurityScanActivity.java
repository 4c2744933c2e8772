/*
 * Runs a four-second scan animation in which one ValueAnimator drives both a percentage and a
 * color blend, then replaces itself with DoneActivity. Each frame sets the percent text from the
 * animated fraction and hands the blended color to colorUpdater. When the animator ends, it opens
 * DoneActivity with this module's name.
 */
package com.xh.mightyguardian.modules.security;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.xh.mightyguardian.R;
import com.xh.mightyguardian.modules.done.DoneActivity;

import app.security.scan.SecurityScanColorUpdater;

/**
 * 安全扫描页：百分比从 0 数到 100，颜色从安全渐变到警示，结束后进入完成页。
 */
public final class SecurityScanActivity extends AppCompatActivity {
    public static final long SCAN_MILLIS = 4000L;
    public TextView percentSymbol;
    public TextView percentText;
    public ViewGroup scanRootView;
    private ValueAnimator scanAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_scan);
        scanRootView = findViewById(R.id.scan_root);
        percentText = findViewById(R.id.percent_text);
        percentSymbol = findViewById(R.id.percent_symbol);
        SecurityScanColorUpdater colorUpdater = new SecurityScanColorUpdater(this);
        // ofArgb blends between the two colors channel by channel instead of as plain integers.
        scanAnimator = ValueAnimator.ofArgb(ContextCompat.getColor(this, R.color.scan_safe),
                ContextCompat.getColor(this, R.color.scan_warning));
        scanAnimator.setDuration(SCAN_MILLIS);
        scanAnimator.addUpdateListener(animation -> {
            // The fraction is truncated: 0.5 shows 50, 0.999 shows 99, and only the end shows 100.
            percentText.setText(String.valueOf((int) (animation.getAnimatedFraction() * 100)));
            colorUpdater.invoke((Integer) animation.getAnimatedValue());
        });
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intent intent = new Intent(SecurityScanActivity.this, DoneActivity.class);
                intent.putExtra(DoneActivity.EXTRA_MODULE_NAME, getString(R.string.main_module_security));
                startActivity(intent);
                // Zero resources mean no transition animation, and finish keeps Back from
                // returning to a finished scan.
                overridePendingTransition(0, 0);
                finish();
            }
        });
        scanAnimator.start();
    }

    @Override
    protected void onDestroy() {
        // A scan left before its end opens nothing.
        scanAnimator.removeAllListeners();
        // cancel would call onAnimationEnd, which is why the listeners are removed first.
        scanAnimator.cancel();
        super.onDestroy();
    }
}
