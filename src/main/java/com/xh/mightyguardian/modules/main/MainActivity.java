/*
 * Home screen with two pages in a ViewPager, home and profile, and a tab bar that follows the
 * paging. onCreate inflates both pages, wires their entries to start the scan, clipboard and web
 * screens, hands the pages to a TabPagerHost and loads the home ad into the home page. It then
 * builds one TabItemView per page and keeps their selection in step with paging.
 */
package com.xh.mightyguardian.modules.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.xh.mightyguardian.R;
import com.xh.mightyguardian.modules.clipboard.ClipboardActivity;
import com.xh.mightyguardian.modules.security.SecurityScanActivity;
import com.xh.mightyguardian.modules.tallarix.CpuScanActivity;
import com.xh.mightyguardian.modules.web.WebActivity;

import app.ad.listener.AdManager;
import app.ui.tabbar.BaseTabIcon;
import app.ui.tabbar.HomeTabIcon;
import app.ui.tabbar.ProfileTabIcon;
import app.ui.tabbar.TabItemView;
import app.ui.tabbar.TabPagerHost;
import app.util.StatusBarHelper;

/**
 * 启动页：首页和我的两个标签页。
 */
public final class MainActivity extends AppCompatActivity {
    public ViewPager pager;
    public final TabItemView[] tabs = new TabItemView[2];
    public AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarHelper.of(this).makeTransparent().addScrim();
        pager = findViewById(R.id.pager);
        // The pager only supplies layout parameters; with false, the page is not attached here.
        View home = getLayoutInflater().inflate(R.layout.page_home, pager, false);
        // Each intent is built once and reused for every click.
        open(home, R.id.cpu_entry, new Intent(this, CpuScanActivity.class));
        open(home, R.id.security_entry, new Intent(this, SecurityScanActivity.class));
        open(home, R.id.clipboard_entry, new Intent(this, ClipboardActivity.class));
        View profile = getLayoutInflater().inflate(R.layout.page_profile, pager, false);
        open(profile, R.id.privacy_entry, new Intent(this, WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, getString(R.string.privacy_policy_url)));
        TabPagerHost host = new TabPagerHost();
        host.state.items.add(home);
        host.state.items.add(profile);
        pager.setAdapter(host);
        // The ad container lives inside the home page view, so it is looked up there and not in
        // the activity layout.
        adManager = new AdManager(this, (FrameLayout) home.findViewById(R.id.home_ad_container));
        adManager.load();

        String[] titles = {getString(R.string.tab_home), getString(R.string.tab_profile)};
        BaseTabIcon[] icons = {new HomeTabIcon(this, null, 0, 4), new ProfileTabIcon(this, null, 0, 4)};
        LinearLayout tabBar = findViewById(R.id.tab_bar);
        for (int i = 0; i < tabs.length; i++) {
            TabItemView tab = new TabItemView(this, null, 0, 4);
            tab.setTitle(titles[i]);
            tab.setTabIconView(icons[i]);
            int page = i;
            // page copies i so that the lambda captures a fixed index; false jumps to the page
            // without a smooth scroll.
            tab.setOnClickListener(v -> pager.setCurrentItem(page, false));
            // Zero width with weight 1 splits the bar evenly between the tabs.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            tabs[i] = tab;
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // A page at rest settles the tabs; between two pages they crossfade.
                if (offset == 0f) {
                    selectTab(position);
                } else {
                    // Dragging from page 0 toward page 1 with offset 0.25 gives tab 0 an alpha of
                    // 0.75 and tab 1 an alpha of 0.25.
                    tabs[position].setFillAlpha(1f - offset);
                    tabs[position + 1].setFillAlpha(offset);
                }
            }
        });
        // Marks home as selected at start instead of waiting for a scroll callback.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setUserSelected(i == position);
        }
    }

    private void open(View page, int id, Intent intent) {
        page.findViewById(id).setOnClickListener(v -> startActivity(intent));
    }
}
