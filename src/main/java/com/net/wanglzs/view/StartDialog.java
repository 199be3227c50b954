/*
 * Shows the user-agreement and privacy-policy dialog until the user agrees once. showIfNeeded
 * checks a flag in private SharedPreferences. If the flag is not set, it builds text with two
 * tappable links that open PrivacyActivity and shows a dialog that can't be cancelled. Agreeing
 * saves the flag and calls onConfirm, so later calls return false without showing anything.
 * Disagreeing only calls onCancel, so the dialog appears again on the next call.
 */
package com.net.wanglzs.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.net.wanglzs.activty.PrivacyActivity;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 首次启动时的用户协议和隐私政策弹窗
 */
public class StartDialog {

    private static final String PREFS_NAME = "start_dialog";
    private static final String KEY_AGREED = "agreed";

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    /**
     * 尚未同意过时弹出协议弹窗并返回 true；已同意过返回 false
     */
    public static boolean showIfNeeded(Activity activity, Callback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        TextView content = new TextView(activity);
        int padding = QMUIDisplayHelper.dp2px(activity, 20);
        content.setPadding(padding, padding, padding, 0);
        content.setText(buildContent(activity));
        // Without LinkMovementMethod the ClickableSpans would not respond to taps and would show
        // as plain text.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(content)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // apply writes to disk in the background but updates the in-memory value at
                    // once, so a showIfNeeded call right after this already returns false.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.onConfirm();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onCancel())
                .show();
        // True means the dialog is now showing and the user's choice arrives later through the
        // callback.
        return true;
    }

    private static CharSequence buildContent(Activity activity) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("欢迎使用").append(activity.getString(R.string.app_name))
                .append("！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读");
        // Type 1 goes with the user-agreement label and type 0 with the privacy-policy label; the
        // number is passed unchanged to PrivacyActivity.start.
        appendLink(text, "《用户协议》", activity, 1);
        text.append("和");
        appendLink(text, "《隐私政策》", activity, 0);
        text.append("，同意后即可开始使用我们的服务。");
        return text;
    }

    /**
     * 追加一段可点击的文字，点击后打开对应的协议页面
     */
    private static void appendLink(SpannableStringBuilder text, String label, Activity activity, int type) {
        // The start is taken before appending, so the span covers exactly the label. For example,
        // text of length 30 plus a 6-character label gives a span from 30 to 36.
        int start = text.length();
        text.append(label);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended afterwards, such as 和 or the closing
        // sentence, out of the link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
