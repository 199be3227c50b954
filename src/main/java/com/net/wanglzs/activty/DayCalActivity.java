/*
 * Date calculator screen. initViews builds a DateCalculator over the three date inputs and the
 * result view. onViewClick then sends btn1 to the difference calculation and btn2 to the offset
 * calculation. The calculator exists only after initViews, so both branches depend on it having
 * run.
 */
package com.net.wanglzs.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.wanglzs.base.BaseActivity;
import com.net.wanglzs.util.DateCalculator;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DayCalActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.date1)
    EditText date1;
    @BindView(R.id.date2)
    EditText date2;
    @BindView(R.id.date3)
    EditText date3;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.result)
    TextView result;

    /**
     * Null until initViews builds it; it holds references to the input and result views.
     */
    private DateCalculator calculator;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initViews() {
        topBar.setTitle("日期计算");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        calculator = new DateCalculator(date1, date2, date3, result);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_cal;
    }


    /**
     * The generated binding calls this for btn1 and btn2 only. Any other id matches no case and
     * does nothing.
     */
    @OnClick
    public void onViewClick(View v) {
        switch (v.getId()) {

            case R.id.btn1:
                calculator.calculateDifference();
                break;
            case R.id.btn2:
                calculator.calculateOffset();
                break;
        }
    }
}
