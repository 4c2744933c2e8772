/*
 * Keeps the pager's page views in state.items, where MainActivity adds home, then profile.
 */
package app.ui.tabbar;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页面适配器的实现，页面视图存放在 state.items 中。
 */
public final class TabPagerHost extends TabPagerAdapter {
    public final State state = new State();

    public static final class State {
        public final List<View> items = new ArrayList<>();
    }
}
