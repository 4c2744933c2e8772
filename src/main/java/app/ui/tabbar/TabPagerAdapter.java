/*
 * Serves a list of ready-made page views to a ViewPager, read from the state of the subclass. The
 * subclass must be a TabPagerHost, or getCount and instantiateItem fail on the cast.
 */
package app.ui.tabbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 标签页面适配器
 */
public abstract class TabPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        TabPagerHost tabPagerHost = (TabPagerHost) this;
        return tabPagerHost.state.items.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object any) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(any, "any");
        // The identity check works because instantiateItem returns the page view itself as the key
        // object.
        return view == any;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View view = ((TabPagerHost) this).state.items.get(position);
        Intrinsics.checkNotNullExpressionValue(view, "items[position]");
        // A view that already has a parent is not added again, since adding a child that already
        // has a parent throws.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object any) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(any, "any");
        if (any instanceof View) {
            container.removeView((View) any);
        }
    }

}
