/*
 * Asks an activity for runtime permissions, requesting only those not yet granted, and calls
 * onGranted once all of them are held. If nothing is missing, the callback runs at once. Otherwise
 * a one-off launcher is registered on the activity's ActivityResultRegistry under a fresh key and
 * launched, and ResultHandler unregisters it when the answer arrives. onGranted is not called if
 * any permission is refused.
 */
package com.net.wanglzs.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 运行时权限申请：只申请尚未授予的权限，全部授予后回调 onGranted
 */
public class PermissionHelper {

    /**
     * Gives each registration its own key, so requests that overlap don't overwrite each other's
     * entry in the registry.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionCallback {
        void onGranted();
    }

    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // 已全部授予，直接回调
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // 经页面的 ActivityResultRegistry 申请（内部调用 ActivityCompat.requestPermissions），收到答复后注销
        ResultHandler handler = new ResultHandler(callback);
        // The activity has to be a ComponentActivity, or this cast throws ClassCastException.
        // Registering on the registry directly, without a lifecycle owner, allows a request at any
        // point in the lifecycle. The launcher is stored before launch because the handler
        // unregisters it when the result arrives.
        handler.launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionHelper#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), handler);
        // Only the missing permissions are sent, so the result map holds just those; the ones
        // granted earlier were already checked above.
        handler.launcher.launch(missing.toArray(new String[0]));
    }

    private static class ResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
        private final PermissionCallback callback;
        private ActivityResultLauncher<String[]> launcher;

        ResultHandler(PermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            // Unregistering releases the key and this handler, so each handler serves exactly one
            // request.
            launcher.unregister();
            // 申请被打断时结果为空，不算授予
            if (!result.isEmpty() && !result.containsValue(false)) {
                // For example, a request for A and B that returns {A:true, B:false} contains
                // false, so onGranted is not called.
                callback.onGranted();
            }
        }
    }
}
