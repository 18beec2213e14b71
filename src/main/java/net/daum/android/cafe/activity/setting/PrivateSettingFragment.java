/*
 * Drives the lock-screen password settings screen: a lock checkbox and row that start registering
 * or unregistering a password in LockScreenActivity, a change-password row, and a fingerprint
 * option. Once the view exists, onViewCreated binds views and listeners, then doAfterViews fetches
 * the SettingManager singleton and paints the current state from it. Results of the register and
 * unregister screens come back through onActivityResult, which re-derives the lock state from
 * whether an encrypted password is stored and repaints the rows. The fingerprint row is shown only
 * when a lock is set and Reprint reports hardware with an enrolled fingerprint.
 */
package net.daum.android.cafe.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.ajalt.reprint.core.Reprint;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public class PrivateSettingFragment extends CafeBaseFragment {

    public static final String TAG = "PrivateSettingFragment";
    /**
     * Request codes for the register and unregister flows; onActivityResult handles both the same
     * way.
     */
    private static final int RESISTE_PW = 9999;
    private static final int UNRESISTE_PW = 9991;

    RelativeLayout changePwLayout;
    LinearLayout additionalLayout;
    NewCafeLayout cafeLayout;
    public CheckBox lockScreenCheckBox;
    public CheckBox lockFingerprintCheckBox;

    RelativeLayout fingerprintLayout;
    private View lockScreenLayout;

    /**
     * Set in doAfterViews; every click handler and refresh reads it, so it must be assigned before
     * any of them run.
     */
    SettingManager settingManager;
    /**
     * View returned from onCreateView; findViewById searches inside it and yields null while it is
     * unset.
     */
    private View contentView;
    private void init(Bundle savedInstanceState) {
        // Reprint is initialised with the context before super.onCreate, so the fingerprint checks
        // in isAvailableUseFingerprint can be called later.
        Reprint.initialize(getContext());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void afterSetContentView() {
        changePwLayout = (RelativeLayout) findViewById(R.id.fragment_private_setting_layout_change_password);
        fingerprintLayout = (RelativeLayout) findViewById(R.id.fragment_private_setting_fingerprint);

        additionalLayout = (LinearLayout) findViewById(R.id.fragment_private_setting_additional_option);
        cafeLayout = (NewCafeLayout) findViewById(R.id.cafe_layout);
        lockScreenCheckBox = (CheckBox) findViewById(R.id.fragment_private_setting_checkbox_lock_screen);
        lockFingerprintCheckBox = (CheckBox) findViewById(R.id.fragment_private_setting_checkbox_fingerprint);
        lockScreenLayout = findViewById(R.id.fragment_private_setting_layout_lock_screen);

        // Clicking the checkbox toggles it by itself, so its state is first put back to the stored
        // setting; it only changes once the lock-screen flow returns through onActivityResult.
        lockScreenLayout.setOnClickListener(view -> PrivateSettingFragment.this.goToLockScreenSetting());
        lockScreenCheckBox.setOnClickListener(view -> {
            lockScreenCheckBox.setChecked(settingManager.isLockScreenSetting());
            PrivateSettingFragment.this.goToLockScreenSetting();
        });

        // Row and checkbox both flip the stored fingerprint preference, and the checkbox is then
        // set from the new stored value rather than from its own toggle.
        fingerprintLayout.setOnClickListener(view -> toggleFingerprintSetting());
        lockFingerprintCheckBox.setOnClickListener(view -> toggleFingerprintSetting());

        // Looks up the same view already held in changePwLayout.
        findViewById(R.id.fragment_private_setting_layout_change_password).setOnClickListener(view -> onClickAutoFlashPlay());
        // Must come after every view above is bound, because doAfterViews writes state into them
        // and attaches the navigation listener.
        doAfterViews();
    }

    private void toggleFingerprintSetting() {
        // Reads the stored flag and writes its negation, e.g. stored true becomes false, so
        // checkbox and SettingManager stay in step.
        boolean useFingerprint = !settingManager.isLockScreenUseFingerPrint();
        settingManager.setLockScreenUseFingerPrint(useFingerprint);
        lockFingerprintCheckBox.setChecked(useFingerprint);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the view from the base class when it supplies one, and otherwise inflates the
        // layout without attaching it to the container.
        contentView = super.onCreateView(inflater, container, savedInstanceState);

        if(contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_private_setting, container, false);
        }

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound only here, after the content view exists, so findViewById returns real
        // children.
        afterSetContentView();
    }




    public View findViewById(int id){
        // Returns null instead of throwing when called before onCreateView has stored the content
        // view.
        if(contentView==null) return null;
        return contentView.findViewById(id);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both request codes lead to one refresh, because the outcome is read from stored settings
        // rather than from resultCode or the intent.
        switch (requestCode) {
            case UNRESISTE_PW:
            case RESISTE_PW:
                changeLockScreenCheckboxStatus();
                break;
            default:
        }

    }



    /**
     * Returns a new instance and does not use the receiver's state.
     */
    public PrivateSettingFragment build() {
        return new PrivateSettingFragment();
    }

    private void goToLockScreenSetting() {
        // With a lock set, the click starts unregistering; otherwise the first setup shows a
        // warning dialog and later ones go straight to registering. Each branch logs a TiaraUtil
        // click with its own label.
        if (settingManager.isLockScreenSetting()) {
            goToUnregiste();
            TiaraUtil.click(getActivity(), "TOP|SETTING", "SETTING_PAGE", "pw_setting pw_cancel");
        } else {
            if (settingManager.isFirstPrivateSetting()) {
                showWarningDialog();
            } else {
                goToResiste();
            }
            TiaraUtil.click(getActivity(), "TOP|SETTING", "SETTING_PAGE", "pw_setting pw_setting");
        }
    }

    private void showWarningDialog() {
        new CafeDialog.Builder(getActivity())
                .setTitle(R.string.PrivateSettingFragment_lock_screen_title)
                .setMessage(R.string.PrivateSettingFragment_lock_screen_sub_message)
                .setPositiveButton(R.string.NavigationBar_string_button_set_password, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The first-setup flag is cleared only on confirmation, so cancelling
                        // shows the warning again on the next attempt.
                        settingManager.setFirstPrivateSetting(false);
                        goToResiste();
                    }
                })
                .setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void goToUnregiste() {
        // The result returns to onActivityResult with UNRESISTE_PW; CLEAR_TOP with SINGLE_TOP
        // reuses a LockScreenActivity already in the task instead of stacking another.
        startActivityForResult(LockScreenActivity.Companion.getLockScreenIntent(activity, "unregister", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), UNRESISTE_PW);
    }

    private void goToResiste() {
        startActivityForResult(LockScreenActivity.Companion.getLockScreenIntent(activity, "register", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), RESISTE_PW);
    }

    void onClickAutoFlashPlay() {
        // Started with startActivity, so no result comes back and the screen is not refreshed when
        // the change screen closes.
        startChangePassword();
        TiaraUtil.click(getActivity(), "TOP|SETTING", "SETTING_PAGE", "pw_setting pw_change");
    }

    void doAfterViews() {
        // The singleton is fetched only here, so all later reads in this fragment depend on
        // doAfterViews having run.
        settingManager = SettingManager.INSTANCE;
        setDefaultReadSetting();
        initAdditionalAuthLayout();
        initListener();

        initTabBar();
    }

    private void initTabBar() {
        // The settings screens show no tab bar now, so there may be no settings tab to select.
        View settingTab = cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting);
        if (settingTab != null) settingTab.setSelected(true);
    }

    private void initListener() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the back button is handled; it forwards to the host activity's back
                // handling.
                switch (view.getId()) {
                    case R.id.navigation_button_back:
                        getActivity().onBackPressed();
                        break;
                    default:
                }
            }
        });
    }

    private void setDefaultReadSetting() {
        boolean lockScreenSetting = settingManager.isLockScreenSetting();
        lockScreenCheckBox.setChecked(lockScreenSetting);
        // Change-password row and lock row background follow the same flag: with a lock, the row
        // shows and the lock row gets the in-group background.
        changePwLayout.setVisibility(lockScreenSetting ? View.VISIBLE : View.GONE);
        setBackgroundResource(lockScreenLayout,lockScreenSetting ? R.drawable.setting_box_top_bottom_line_inside_group_reverse : R.drawable.setting_box_top_bottom_line );
    }

    private void initAdditionalAuthLayout() {
        boolean lockScreenSetting = settingManager.isLockScreenSetting();
        boolean lockScreenUseFingerPrint = settingManager.isLockScreenUseFingerPrint();

        lockScreenCheckBox.setChecked(lockScreenSetting);


        // Fingerprint options need both a lock and usable fingerprint hardware; when hidden, the
        // checkbox keeps its last state and the stored preference is left unchanged.
        if (lockScreenSetting && isAvailableUseFingerprint()) {
            additionalLayout.setVisibility(View.VISIBLE);
            lockFingerprintCheckBox.setChecked(lockScreenUseFingerPrint);
        } else {
            additionalLayout.setVisibility(View.GONE);
        }

    }

    private boolean isAvailableUseFingerprint() {
        // True only if the device has a sensor and at least one fingerprint is enrolled.
        return Reprint.isHardwarePresent() && Reprint.hasFingerprintRegistered();
    }

    private void changeLockScreenCheckboxStatus() {
        // The lock state comes from whether an encrypted password is stored and is written back to
        // SettingManager, e.g. after a cancelled registration the password is still empty, so the
        // lock stays off.
        boolean lockScreenSetting = CafeStringUtil.isNotEmpty(settingManager.getLockScreenEncryptedPassword());
        lockScreenCheckBox.setChecked(lockScreenSetting);
        settingManager.setLockScreenSetting(lockScreenSetting);
        changePwLayout.setVisibility(lockScreenSetting ? View.VISIBLE : View.GONE);
        setBackgroundResource(lockScreenLayout,lockScreenSetting ? R.drawable.setting_box_top_bottom_line_inside_group_reverse : R.drawable.setting_box_top_bottom_line );
        initAdditionalAuthLayout();

    }

    private void startChangePassword() {
        activity.startActivity(LockScreenActivity.Companion.getLockScreenIntent(activity, "change_pw", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }


    public static PrivateSettingFragment builder() {
        return new PrivateSettingFragment();
    }

    // Replaces the background while keeping the view's current padding.
    private static void setBackgroundResource(View v, int resId) {
        // Padding is saved first because setting a background resource can replace the view's
        // padding with the drawable's own.
        int left = v.getPaddingLeft();
        int top = v.getPaddingTop();
        int right = v.getPaddingRight();
        int bottom = v.getPaddingBottom();

        v.setBackgroundResource(resId);
        v.setPadding(left, top, right, bottom);
    }

}
