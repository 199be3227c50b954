/*
 * Runs a timed check screen: a click shows an ad, and once the ad closes, fine-location permission
 * is requested. On grant the button is disabled, cancelTest may call netTester.a(), and three
 * icons spin until fixed timers mark them finished; the last timer re-enables the button and shows
 * a toast. onInitViews creates netTester and registers this fragment as its listener, and only the
 * e callback changes the view.
 */
package com.net.wanglzs.fragment;

import android.Manifest;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.wanglzs.ads.BaseAdFragment;
import com.net.wanglzs.util.PermissionHelper;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.b.a.b;
import f.b.a.c;
import f.b.a.d_2;
import f.b.a.e_2;
import f.b.a.f_2;
import f.b.a.g_2;
import f.b.a.j_2;

import java.util.List;

public class Tab2Fragment extends BaseAdFragment implements d_2, e_2, f_2 {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.btnTest)
    QMUIAlphaImageButton btnTest;

    private c netTester;


    private void startRotation() {
        //启动旋转动画
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anim);
        iv1.startAnimation(animation);
        iv2.startAnimation(animation);
        iv3.startAnimation(animation);
        iv1.setVisibility(View.VISIBLE);
        iv2.setVisibility(View.VISIBLE);
        iv3.setVisibility(View.VISIBLE);
        iv1.setBackgroundResource(R.mipmap.zhuanquan);
        iv2.setBackgroundResource(R.mipmap.zhuanquan);
        iv3.setBackgroundResource(R.mipmap.zhuanquan);
        // The delays run from now and are posted through iv1's handler, so the icons finish one
        // second apart regardless of anything netTester reports.
        iv1.postDelayed(this::finishFirstCheck, 5000);
        iv1.postDelayed(this::finishSecondCheck, 6000);
        iv1.postDelayed(this::finishThirdCheck, 7000);
    }

    private void cancelTest() {
        if (netTester.c()) {
            netTester.a();
        }
    }

    private void requestPermissionAndTest() {
        PermissionHelper.request(requireActivity(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // Disabling the button first keeps a second run from posting another set of timers
                // before finishThirdCheck re-enables it.
                btnTest.setEnabled(false);
                cancelTest();
                startRotation();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void finishFirstCheck() {
        iv1.clearAnimation();
        iv1.setBackgroundResource(R.mipmap.gou);
    }

    private void finishSecondCheck() {
        iv2.clearAnimation();
        iv2.setBackgroundResource(R.mipmap.gou);
    }

    private void finishThirdCheck() {
        // Only this step needs a Context, for the Toast, so it stops if the fragment has been
        // detached, and the button then stays disabled.
        if (getActivity() == null) {
            return;
        }
        iv3.clearAnimation();
        iv3.setBackgroundResource(R.mipmap.gou);
        Toast.makeText(getActivity(), "恭喜，您的网络很安全", Toast.LENGTH_SHORT).show();
        btnTest.setEnabled(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        topBar.setTitle("网络安全");
        netTester = j_2.h(getActivity());
        netTester.d(this);
        netTester.b(this);
        netTester.e(this);

    }

    @OnClick
    public void startTest(View view) {
        // The check does not start here; it waits for onAdClosed.
        showAd();
    }

    @Override
    protected void onAdClosed() {
        // Posting runs the permission request on the UI thread after the current callback returns.
        topBar.post(this::requestPermissionAndTest);
    }

    @Override
    public void b(boolean state) {

    }

    @Override
    public void g(g_2 result) {

    }

    @Override
    public void e(List<b> list) {
        // For each entry whose b() is true, the three text views are overwritten, so the last such
        // entry stays shown; a null or empty list changes nothing.
        if (list != null && list.size() > 0) {
            for (b info : list) {
                if (info.b()) {
                    tv1.setText(info.f());
                    tv2.setText(info.i());
                    tv3.setText(info.d());
                }
            }
        }
    }


}
