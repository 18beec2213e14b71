/*
 * Runs a one-time photo or video acquisition screen. Callers build a launch intent with
 * IntentBuilder, and the activity reads the mode, count, ratio and group code from its extras.
 * Once a content view is set, it checks shared storage permission, then asks the chosen
 * GetPhotoMode to create a strategy and starts it. The strategy reports back through the Callback
 * methods, which hide the progress dialog, set the activity result and finish. Results from other
 * activities go to the strategy, except the app settings screen, which just ends this activity;
 * strategyStarted keeps the strategy from starting twice.
 */
package net.daum.android.cafe.activity.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionChecker;
import net.daum.android.cafe.util.Permission;
import net.daum.android.cafe.activity.photo.strategy.GetPhotoStrategy;
import net.daum.android.cafe.command.base.CommandManager;
import net.daum.android.cafe.util.setting.Setting;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.CafeProgressDialog_;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;

public class GetPhotoActivity extends FragmentActivity implements GetPhotoStrategy.Callback {
    public static final String TAG = GetPhotoActivity.class.getSimpleName();
    /**
     * Extra key under which onSuccess returns the chosen URIs as a string array list.
     */
    public static final String RESULT_KEY = "RESULT";
    public static final String NEED_CROP = "NEED_CROP";
    /**
     * Result codes for onFailed(int); they differ from RESULT_OK (-1) and RESULT_CANCELED (0), so
     * the caller's onActivityResult can tell these failures apart from a plain cancel.
     */
    public static final int RESULT_CODE_ERROR_ATTACH = 10000;
    public static final int RESULT_CODE_EXCEED_LIMIT = 10001;

    public CafeProgressDialog progressDialog;
    public GetPhotoStrategy strategy;
    /**
     * Read from the RATIO extra and copied onto the mode constant in initState; stays 0 when the
     * extra is missing or when a COUNT extra is present.
     */
    public float ratio = 0;
    /**
     * Guards startStrategy, which is reached both from checkPermissionAndStart and from a granted
     * permission result.
     */
    public boolean strategyStarted = false;
    public GetPhotoMode mode;
    public int count;
    public String groupCode;

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder {
        public Context context;
        public final Intent intent;

        public IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, GetPhotoActivity.class);
        }

        public IntentBuilder mode(GetPhotoMode mode) {
            intent.putExtra("GET_PHOTO_MODE", mode);
            return this;
        }

        public IntentBuilder ratio(float ratio) {
            intent.putExtra("RATIO", ratio);
            return this;
        }

        public IntentBuilder count(int count) {
            intent.putExtra("COUNT", count);
            return this;
        }

        public IntentBuilder flags(int flags) {
            intent.setFlags(flags);
            return this;
        }

        public IntentBuilder grpcode(String grpcode) {
            intent.putExtra("GRPCODE", grpcode);
            return this;
        }

        public IntentBuilder type(String type) {
            intent.putExtra("TYPE", type);
            return this;
        }


        public Intent get() {
            return intent;
        }

        public void start() {
            context.startActivity(intent);
        }

        /**
         * When the context is not an Activity, no caller can receive a result, so it falls back to
         * a plain start and requestCode is dropped.
         */
        public void startForResult(int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, and the mode extra has to be present because
        // initState assigns its ratio right away.
        initState();
        super.onCreate(savedInstanceState);
        // The setContentView override below also runs checkPermissionAndStart, so this call is
        // what starts the permission check and then the strategy.
        setContentView(R.layout.activity_get_photo);
    }

    @Override
    public void onPause() {
        CommandManager.pauseCommand(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        activityResumed(hashCode());
        CommandManager.resumeCommand(this);
        super.onResume();
    }

    /**
     * Saves the id as a string under the top activity key, overwriting any earlier value, so the
     * stored value is whichever caller resumed last.
     */
    public void activityResumed(long id) {
        SharedPreferenceUtil.put(this, Setting.PRIVATE_TOP_ACTIVITY_UNIQUE_ID_PREFERENCE_KEY, String.valueOf(id));
    }

    @Override
    public void onDestroy() {
        CommandManager.clearCommand(this);
        super.onDestroy();
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        readIntentExtras();
    }

    public final void initState() {
        readIntentExtras();
        // mode is an enum constant, so this ratio lives on a process-wide singleton and stays set
        // for later uses of the same mode.
        mode.ratio = ratio;
        progressDialog = CafeProgressDialog_.getInstance_(this);
    }

    /**
     * Each key is read only when present; a value of the wrong type is logged and the field keeps
     * its current value, and a null extras bundle changes nothing.
     */
    public final void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("GET_PHOTO_MODE")) {
                try {
                    mode = (GetPhotoMode) bundle.get("GET_PHOTO_MODE");
                } catch (ClassCastException e) {
                    Log.e("GetPhotoActivity", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }

            if (bundle.containsKey("COUNT")) {
                try {
                    count = ((Integer) bundle.get("COUNT"));
                } catch (ClassCastException e) {
                    Log.e("GetPhotoActivity", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            } else {
                // RATIO is read only when there is no COUNT extra, so an intent carrying both
                // leaves ratio unchanged.
                if (bundle.containsKey("RATIO")) {
                    try {
                        ratio = ((Float) bundle.get("RATIO"));
                    } catch (ClassCastException e) {
                        Log.e("GetPhotoActivity", "Could not cast extra to expected type, the field is left to its default value", e);
                    }
                }
            }

            if (bundle.containsKey("GRPCODE")) {
                try {
                    groupCode = ((String) bundle.get("GRPCODE"));
                } catch (ClassCastException e) {
                    Log.e("GetPhotoActivity", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }

            if (bundle.containsKey("TYPE")) {
                try {
                    String type = ((String) bundle.get("TYPE"));
                } catch (ClassCastException e) {
                    Log.e("GetPhotoActivity", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    public final void startStrategy() {
        // A second call returns here, so at most one strategy is created for this instance.
        if (strategyStarted) {
            return;
        }
        strategyStarted = true;

        // The mode sets its own limitation, edit and crop fields before building the strategy;
        // this activity is passed as both host and callback.
        strategy = mode.createStrategy(this, groupCode, this);
        strategy.start();
    }

    public int getCount() {
        return this.count;
    }

    public GetPhotoMode getPhotoMode() {
        return this.mode;
    }

    @Override
    public void onSuccess(List<String> uris) {
        hideProgress();
        Intent result = new Intent();
        // The cast requires the strategy to hand over an ArrayList; any other List type throws
        // ClassCastException here.
        result.putStringArrayListExtra(RESULT_KEY, (ArrayList<String>) uris);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onSinglePickSuccess(Intent data) {
        hideProgress();
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onFailed() {
        // A failure without a code is reported as RESULT_CANCELED.
        onFailed(Activity.RESULT_CANCELED);
    }

    @Override
    public void onFailed(int resultCode) {
        hideProgress();
        // No data intent is attached, so the caller sees only the result code.
        setResult(resultCode);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission's result is checked; an interrupted request (empty arrays) is
        // ignored.
        if (requestCode == RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_PHOTO.getCode() && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startStrategy();
            } else {
                // When the system will no longer show its own prompt, a custom rationale dialog is
                // shown (it leads to the app settings); otherwise the activity finishes.
                if (!PermissionChecker.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    PermissionChecker.showCustomPermissionRationaleDialog(this);
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app settings screen ends this activity instead of checking the
        // permission again.
        if (requestCode == RequestCode.APP_SETTING_ACTIVITY.getCode()) {
            finish();
        } else {
            // Every other request code goes to the strategy that launched the picker or camera
            // activity.
            strategy.onActivityResult(requestCode, resultCode, data);
        }
    }

    public CafeProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Both helpers skip the dialog while the activity is finishing and act only when the showing
     * state differs, so repeated calls are harmless.
     */
    public void showProgress() {
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (!isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Without the permission, a request is made under REQUEST_WRITE_EXTERNAL_STORAGE_FOR_PHOTO and
     * the strategy waits for onRequestPermissionsResult; with it, the strategy starts at once.
     */
    public final void checkPermissionAndStart() {
        ((CafeProgressDialog_) progressDialog).afterSetContentView_();
        if (!PermissionChecker.hasPermission(this, Permission.READ_WRITE_SHARED_STORAGE)) {
            PermissionChecker.hasPermissionOrRequest(this, Permission.READ_WRITE_SHARED_STORAGE, RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_PHOTO.getCode());
        } else {
            startStrategy();
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        checkPermissionAndStart();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        checkPermissionAndStart();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        checkPermissionAndStart();
    }
}
