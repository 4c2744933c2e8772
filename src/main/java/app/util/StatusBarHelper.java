/*
 * Lets an activity draw under a transparent status bar and adds a translucent dark strip behind
 * the bar for contrast. The bar height is read once from the platform dimension when the class
 * loads. of wraps an activity, makeTransparent extends content behind the bar, and addScrim adds
 * or reuses a strip of that height at the top of the content view. The calls return this, so they
 * can be chained.
 */
package app.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.xh.mightyguardian.MarvApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * 更改状态栏的颜色的工具。
 */
public final class StatusBarHelper {
    /**
     * This object's identity is the tag, so findViewWithTag finds only the strip this class added.
     */
    public static final Object tagKey = new Object();
    public static int statusBarHeight;
    public final Activity activity;

    static {
        Resources resources = MarvApplication.Companion.getContext().getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        // If the platform dimension is missing, the height is 0 and the strip is added with no
        // height.
        statusBarHeight = identifier > 0 ? resources.getDimensionPixelOffset(identifier) : 0;
    }

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 获取相关的操作者
     * @param activity 活动
     * @return 这个活动展示的这个状态栏的颜色
     */
    public static final StatusBarHelper of(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new StatusBarHelper(activity);
    }

    /**
     *  添加一个状态栏颜色
     * @return this
     */
    public final StatusBarHelper addScrim() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return this;
        }
        View scrim = content.findViewWithTag(tagKey);
        // The tagged strip is reused, so repeated calls recolor one view instead of stacking new
        // ones.
        if (scrim == null) {
            scrim = new View(content.getContext());
            scrim.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            scrim.setTag(tagKey);
            content.addView(scrim);
        }
        scrim.setBackgroundColor(Color.argb(44, 0, 0, 0));
        return this;
    }

    /**
     * 将当前的状态栏改成透明
     * @return this
     */
    public final StatusBarHelper makeTransparent() {
        Window window = activity.getWindow();
        // The layout-stable and layout-fullscreen flags let content draw behind the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        return this;
    }
}
