/*
 * Main screen with three bottom tabs over a pager that cannot be swiped. initContent builds the
 * tabs first, then attaches the fragments so tab and page positions match. It then creates the
 * image folder on a background thread and sets up ads unless ads are blocked. onDestroy releases
 * the shared ad manager.
 */
package com.net.wanglzs;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.net.wanglzs.ads.AdConfig;
import com.net.wanglzs.ads.AdManager;
import com.net.wanglzs.ads.BaseAdActivity;
import com.net.wanglzs.adapter.TabPagerAdapter;
import com.net.wanglzs.base.BaseFragment;
import com.net.wanglzs.fragment.HomeFragment;
import com.net.wanglzs.fragment.MeFragment;
import com.net.wanglzs.fragment.Tab2Fragment;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseAdActivity {
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ArrayList<BaseFragment> fragments;

    /**
     * Builds one tab with bold 13 dp text, gray normal and blue selected colors, and fixed icon
     * drawables. It also turns off pager swiping, so viewPager must already be bound.
     */
    private QMUITab createTab( int normalIcon, int selectIcon, String title) {
        viewPager.setSwipeable(false);
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1f);
        builder.setTextSize(QMUIDisplayHelper.dp2px(this, 13), QMUIDisplayHelper.dp2px(this, 13));
        // Icon recoloring is off so the normal and selected drawables are shown with their own
        // colors.
        builder.setDynamicChangeIconColor(false);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, normalIcon));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, selectIcon));
        builder.setText(title);
        builder.setColor(Color.parseColor("#A4ADB5"), Color.parseColor("#2459FF"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        return builder.build(this);
    }

    /**
     * 确保图片目录存在，若不存在则创建
     */
    private void ensureImageDir() {
        // Disk access runs on a separate thread so the UI thread is not blocked. The result of
        // mkdirs is not checked.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File imageFile = new File(App.getContext().getImagePath());
                if (!imageFile.exists()) {
                    imageFile.mkdirs();
                }
            }
        }).start();
    }

    private void initViewPager(){
        // Fragment order must match the tab order from initTabs: home, then security, then
        // profile.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new Tab2Fragment());
        fragments.add(new MeFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),  fragments);
        viewPager.setAdapter(adapter);
        // Passing false keeps the tabs added in initTabs instead of building tabs from adapter
        // titles.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs(){
        // The titles read network speed test, network security and personal center.
        tabSegment.addTab(createTab(R.mipmap.tab1_normal, R.mipmap.tab1_select, "网络测速"));
        tabSegment.addTab(createTab(R.mipmap.tab2_normal, R.mipmap.tab2_select, "网络安全"));

        tabSegment.addTab(createTab(R.mipmap.tabme_normal, R.mipmap.tabme_select, "个人中心"));

        // Needed after adding tabs so the segment lays out the new tabs.
        tabSegment.notifyDataChanged();
    }

    /** 初始化 Banner 广告位 */
    private void setupBanner() {
        // When ads are blocked nothing is loaded and the banner container stays empty.
        if (AdConfig.adsBlocked) return;
        AdManager adManager = AdManager.getInstance();
        // The activity is handed to the shared manager before loading, and onDestroy calls release
        // on that same manager.
        adManager.setActivity(this);
        adManager.loadFullScreenAd(false);
        showAds(bannerView);
    }

    @Override
    protected void initContent() {
        // Replaces the default transition with a fade when this screen appears.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initViewPager();
        ensureImageDir();
        setupBanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs even when ads were blocked and setupBanner returned early.
        AdManager.getInstance().release();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the pager, tabs and bannerView ids that the binding looks up.
        return R.layout.activity_main;
    }
}
