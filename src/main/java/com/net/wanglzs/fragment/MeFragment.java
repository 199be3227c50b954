/*
 * Shows the profile tab: it titles the top bar and opens the feedback, about or privacy pages when
 * their views are clicked. Unlike HomeFragment, it shows no ad and navigates directly from the
 * click.
 */
package com.net.wanglzs.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.wanglzs.activty.AboutActivity;
import com.net.wanglzs.activty.FeedbackActivity;
import com.net.wanglzs.activty.PrivacyActivity;
import com.net.wanglzs.base.BaseFragment;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MeFragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_ui;
    }

    @Override
    protected void onInitViews() {
        topBar.setTitle("我的");
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                getActivity().startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // Both policy and userRule open PrivacyActivity, told apart only by the 0 or 1
                // passed here.
                PrivacyActivity.start(getActivity(), 0);
                break;
            case R.id.userRule:
                PrivacyActivity.start(getActivity(), 1);
                break;
            case R.id.about:
                getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
        }
    }

}
