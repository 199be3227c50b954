/*
 * Entry screen that asks StartDialog whether to show itself and always finishes itself afterwards,
 * handing over to LauncherActivity except when the dialog is cancelled.
 */
package com.net.wanglzs.activty;

import android.content.Intent;

import com.net.wanglzs.base.BaseActivity;
import com.net.wanglzs.view.StartDialog;
import com.pkse.wenhs.R;

public class StartActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        // On a false return, LauncherActivity opens right away; on true, the callbacks decide,
        // with confirm opening it and cancel only closing.
        if (!StartDialog.showIfNeeded(this, new StartDialog.Callback() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
