/*
 * Shows the home tab with a titled top bar and five menu entries, each tied to its own activity. A
 * click does not navigate at once: onViewClick records the clicked view id and shows an ad, and
 * onAdClosed later opens the activity matching that id.
 */
package com.net.wanglzs.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.wanglzs.activty.ChooseAreaActivity;
import com.net.wanglzs.activty.CreateQrCodeActivity;
import com.net.wanglzs.activty.DanmuActivity;
import com.net.wanglzs.activty.DayCalActivity;
import com.net.wanglzs.activty.UnitChangeActivity;
import com.net.wanglzs.ads.BaseAdFragment;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFragment extends BaseAdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * View id of the last clicked menu entry, kept until onAdClosed; 0 or an unknown id opens
     * nothing, and a later click before then replaces it.
     */
    private int selectedMenu;

    private void initTitle() {
        topBar.setTitle("网络测速");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void onInitViews() {
        initTitle();
    }

    private void openSelectedMenu() {
        switch (selectedMenu) {
            case R.id.menu1:
                startActivity(new Intent(getActivity(), ChooseAreaActivity.class));
                break;
            case R.id.menu2:  //发弹幕
                startActivity(new Intent(getActivity(), DanmuActivity.class));
                break;
            case R.id.menu3: // 算日期
                startActivity(new Intent(getActivity(), DayCalActivity.class));
                break;
            case R.id.menu4: // 二维码
                startActivity(new Intent(getActivity(), CreateQrCodeActivity.class));
                break;
            case R.id.menu5: // 单位转换
                startActivity(new Intent(getActivity(), UnitChangeActivity.class));
                break;
        }
    }

    @OnClick
    public void onViewClick(View view) {
        selectedMenu = view.getId();
        showAd();
    }

    @Override
    protected void onAdClosed() {
        // Posting moves the navigation to a later pass of the main thread's message queue instead
        // of running it inside the ad callback.
        topBar.post(this::openSelectedMenu);
    }
}
