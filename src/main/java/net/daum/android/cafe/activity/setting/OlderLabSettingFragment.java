/*
 * Runs the lab settings screen. From it the user can pick a TTF or OTF font from device storage,
 * which is copied into the app and recorded in SettingManager, and can later remove it. The screen
 * also toggles hardware acceleration behind a confirmation, the home animation, and the layout
 * inspector with its guide. In onViewCreated the views are bound and the clickable rows are sent
 * to one shared listener; onActivityCreated, which runs afterwards, fills the controls from
 * SettingManager. One request code serves both the storage permission request and the file picker,
 * so picking a font can pass through onRequestPermissionsResult before reaching onActivityResult.
 * Several toggles save their value and then restart HomeMainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package net.daum.android.cafe.activity.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ApiUrlUserDefineManager;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.PermissionUtils;
import net.daum.android.cafe.util.SdkVersion;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class OlderLabSettingFragment extends CafeBaseFragment {

    public static final String TAG = "LabSettingFragment";

    private CafeLayout cafeLayout;

    private TextView apiUrlName;
    private View apiUrlLayout;
    private String[] apiUrlList;

    private View layoutInspectorUsedLayout;
    private CheckBox layoutInspectorCheckBox;
    private CheckBox layoutHomeAnimationCheckBox;

    private View layoutInspectorGuideLayout;
    private CheckBox layoutInspectorGuideCheckBox;

    private View useHardwareAccelerationLayout;
    private CheckBox useHardwareAccelerationCheckBox;

    private View customFontLayout;
    private TextView customFontUsaged;
    private TextView customFontName;

    private SettingManager settingManager;
    private View manageUserData;

    /**
     * SettingManager is fetched before any view callback, because both the view setup and the
     * click handlers read and write it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingManager = SettingManager.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lab_setting, container, false);
    }

    /**
     * The checkboxes and rows bound here send their clicks to viewClickListener, which dispatches
     * by view id, so its cases must match these ids. initTabBar expects the layout to contain the
     * settings tab button.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cafeLayout = (CafeLayout) view.findViewById(R.id.cafe_layout);
        apiUrlLayout = view.findViewById(R.id.fragment_lab_setting_layout_api_url);
        apiUrlName = (TextView) view.findViewById(R.id.fragment_lab_setting_text_api_url_info);

        layoutInspectorUsedLayout = view.findViewById(R.id.fragment_lab_setting_layout_inspector_used);
        layoutInspectorGuideLayout = view.findViewById(R.id.fragment_lab_setting_layout_inspector_guide);

        useHardwareAccelerationLayout = view.findViewById(R.id.fragment_lab_setting_layout_use_hardware_acceleration);
        useHardwareAccelerationCheckBox = (CheckBox) view.findViewById(R.id.fragment_lab_setting_checkbox_use_hardware_acceleration);

        customFontLayout = view.findViewById(R.id.fragment_lab_setting_layout_customize_font);
        customFontUsaged = (TextView) view.findViewById(R.id.fragment_lab_setting_text_customize_font_info);
        customFontName = (TextView) view.findViewById(R.id.fragment_lab_setting_text_customize_font_desc);

        layoutInspectorCheckBox = (CheckBox) view.findViewById(R.id.fragment_lab_setting_checkbox_inspector);
        layoutInspectorGuideCheckBox = (CheckBox) view.findViewById(R.id.fragment_lab_setting_checkbox_guide);
        layoutInspectorGuideCheckBox.setOnClickListener(viewClickListener);
        layoutInspectorCheckBox.setOnClickListener(viewClickListener);
        manageUserData = view.findViewById(R.id.fragment_lab_setting_manage_user_data);
        manageUserData.setOnClickListener(viewClickListener);
        useHardwareAccelerationCheckBox.setOnClickListener(viewClickListener);
        customFontLayout.setOnClickListener(viewClickListener);

        layoutHomeAnimationCheckBox = (CheckBox) view.findViewById(R.id.fragment_lab_setting_checkbox_use_home_animation);
        layoutHomeAnimationCheckBox.setOnClickListener(viewClickListener);

        initListener();
        initTabBar();
        initNewBadge();
    }

    /**
     * Only a successful font pick is handled: any other result code returns at once, and an empty
     * path is ignored without a message. The extension is checked before copying. On success, the
     * copied path and the picked file's name are saved and shown; a path ending in ".TTF" passes
     * because the extension is lowercased first. If the copy throws or the type is unsupported,
     * the labels go back to the default text, a toast says why, and no setting is written.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == RequestCode.SETTING_ACTIVITY_CUSTOM_FONT_ATTACH_FILE.getCode()) {
            String filePath = WriteArticleHelper.getFileOriginalPath(getContext(), data);
            if (CafeStringUtil.isNotEmpty(filePath)) {
                String filePathExtension = FileUtils.getFileExtension(filePath);
                if (isFontFile(filePathExtension)) {
                    try {
                        String customFontPath = FileUtils.copyToAppAssetFolder(filePath, getContext());
                        settingManager.setCustomizeFont(customFontPath);
                        String fontName = FileUtils.getFileNameFromURL(filePath);
                        settingManager.setCustomFontName(fontName);
                        customFontUsaged.setText(R.string.LabSettingFragment_use_customize_font_used);
                        customFontName.setText(String.format("%s : %s\n%s", getText(R.string.LabSettingFragment_use_customize_font_name), fontName, getText(R.string.LabSettingFragment_use_customize_font_desc)));
                    } catch (IOException e) {
                        customFontUsaged.setText(R.string.LabSettingFragment_use_customize_font_default);
                        customFontName.setText(R.string.LabSettingFragment_use_customize_font_desc);
                        Toast.makeText(getContext(), R.string.LabSettingFragment_use_customize_font_error_failed, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    customFontUsaged.setText(R.string.LabSettingFragment_use_customize_font_default);
                    customFontName.setText(R.string.LabSettingFragment_use_customize_font_desc);
                    Toast.makeText(getContext(), R.string.LabSettingFragment_use_customize_font_error_not_supported, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Case-insensitive match on exactly "otf" or "ttf"; anything else, such as "woff", is
     * rejected.
     */
    private boolean isFontFile(String fileExtension) {
        return fileExtension.toLowerCase().equals("otf") || fileExtension.toLowerCase().equals("ttf");
    }

    private void initTabBar() {
        cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting).setSelected(true);
    }

    /**
     * Only the back navigation button does anything, and it hands off to the activity's back
     * handling.
     */
    private void initListener() {
        apiUrlLayout.setOnClickListener(viewClickListener);
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (v.getId() == R.id.navigation_button_back) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Runs after onViewCreated, so every view field these initialisers use is already bound.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDebugModeSetting();
        initHardwareAcceleration();
        initCustomFontSetting();
        initLayoutInspectorSetting();
        initManageUserDataSetting();
        initUseHomeAnimationSetting();
    }

    private void initUseHomeAnimationSetting() {
        layoutHomeAnimationCheckBox.setChecked(useHomeAnimaiton());
    }

    private void initManageUserDataSetting() {
        manageUserData.setVisibility(View.GONE);
    }

    /**
     * The acceleration row is made visible only when SdkVersion.isKitKat() is true; otherwise it
     * keeps the visibility set in the layout. The checkbox starts from the stored mode.
     */
    private void initHardwareAcceleration() {
        if (SdkVersion.isKitKat()) {
            this.useHardwareAccelerationLayout.setVisibility(View.VISIBLE);
            this.useHardwareAccelerationCheckBox.setChecked(isHardwareAccelerationMode());
        }
    }

    private void initDebugModeSetting() {
        apiUrlLayout.setVisibility(View.GONE);
    }

    /**
     * Picks the labels from the stored flag. With a custom font set, they show the "used" text
     * plus the stored font name and description; otherwise the default texts. onActivityResult and
     * setCustomizeFont write the same texts, so the three places must stay in step.
     */
    private void initCustomFontSetting() {
        if (settingManager.isUseCustomizeFont()) {
            customFontUsaged.setText(R.string.LabSettingFragment_use_customize_font_used);
            customFontName.setText(String.format("%s : %s\n%s", getText(R.string.LabSettingFragment_use_customize_font_name), settingManager.getCustomFontName(), getText(R.string.LabSettingFragment_use_customize_font_desc)));
        } else {
            customFontUsaged.setText(R.string.LabSettingFragment_use_customize_font_default);
            customFontName.setText(R.string.LabSettingFragment_use_customize_font_desc);
        }
    }

    private void initLayoutInspectorSetting() {
    }

    /**
     * Assigned when the fragment is constructed, so it is already non-null when onViewCreated
     * attaches it. A checkbox has already flipped its own checked state before this runs, and the
     * handlers below rely on that.
     */
    private View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fragment_lab_setting_layout_api_url:
                    selectChangeApiUrl();
                    break;
                case R.id.fragment_lab_setting_layout_customize_font:
                    setCustomizeFont();
                    break;
                case R.id.fragment_lab_setting_checkbox_inspector:
                    setInspectorLayout();
                    break;
                case R.id.fragment_lab_setting_checkbox_guide:
                    setInspectorGuide();
                    break;
                case R.id.fragment_lab_setting_manage_user_data:
                    onManage_UserData();
                    break;
                case R.id.fragment_lab_setting_checkbox_use_hardware_acceleration:
                    setUseHardwareAcceleration();
                    break;
                case R.id.fragment_lab_setting_checkbox_use_home_animation:
                    setHomeAnimation();
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Does nothing when ViewUtils reports that the activity can't show a dialog; otherwise it
     * lists the given entries with the checkPosition entry marked as selected.
     */
    private void showSelectDialog(String[] apiUrlList, int checkPosition, String title) {
        if (!ViewUtils.isEnableToShowDialog(activity)) {
            return;
        }

        CafeDialog.Builder builder = new CafeDialog.Builder(getActivity())
                .setTitle(title)
                .setAdapter(getShareAdapter(apiUrlList, checkPosition), apiUrlDialogChangeListener);

        builder.show();
    }

    private BaseArrayAdapter getShareAdapter(String[] apiUrlList, int checkPosition) {
        SimpleTextAdapter adapter = new SimpleTextAdapter();
        adapter.initialize(getActivity(), SimpleTextItemView.getBuilder());
        adapter.setItem(apiUrlList);
        adapter.setSelectedPosition(checkPosition);
        return adapter;
    }

    /**
     * The current index comes from ApiUrl, so the dialog opens with the active server marked.
     */
    private void selectChangeApiUrl() {
        showSelectDialog(apiUrlList, ApiUrl.getApiIndex(), getResources().getString(R.string.ReadSettingFragment_api_url));
    }

    private DialogInterface.OnClickListener apiUrlDialogChangeListener;

    private DialogInterface.OnClickListener getDialogClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                inputUserDefineUrl(which);
                dialog.dismiss();
                apiUrlName.setText(apiUrlList[which]);
                ApiUrl.setApiIndex(which);
                settingManager.setApiUrlIndex(which);
            }

            private void inputUserDefineUrl(int which) {
                if (which == ApiUrl.ServerType.USER.ordinal()) {
                    ApiUrlUserDefineManager.getInstance().showDialog(getActivity());
                }
            }
        };
    }

    /**
     * Flips the stored value and then reads it back for the checkbox, so the checkbox shows what
     * was saved rather than its own toggled state.
     */
    private void setHomeAnimation() {
        settingManager.setUseHomeAnimation(!useHomeAnimaiton());
        layoutHomeAnimationCheckBox.setChecked(useHomeAnimaiton());
    }

    /**
     * Records a click event through TiaraUtil before opening ManageUserDataFragment on top of this
     * screen.
     */
    public void onManage_UserData() {
        TiaraUtil.click(getContext(), "TOP|SETTING", "SETTING_PAGE", "lab reset_user_data");
        addNewFragment(new ManageUserDataFragment(), ManageUserDataFragment.TAG);
    }

    /**
     * Casts the host to SettingActivity, so the fragment must be hosted there for this call to
     * work.
     */
    private void addNewFragment(Fragment fragment, String tag) {
        ((SettingActivity) activity).addNewFragment(fragment, tag);
    }

    /**
     * Runs after the checkbox has already toggled, and the dialog title depends on the current
     * stored mode. Confirming saves the opposite of the stored mode and restarts HomeMainActivity,
     * clearing the activities above it. Cancelling resets the checkbox to the stored mode.
     */
    private void setUseHardwareAcceleration() {

        if (!ViewUtils.isEnableToShowDialog(activity)) {
            return;
        }

        CafeDialog.Builder builder = new CafeDialog.Builder(getActivity())
                .setTitle(getHardwareAccelerationTitle())
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        settingManager.setHardwareAcceleration(!isHardwareAccelerationMode());
                        HomeMainActivity.intent(getActivity())
                                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .start();
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        useHardwareAccelerationCheckBox.setChecked(isHardwareAccelerationMode());
                        dialog.dismiss();
                    }
                })
                .setCancelable(true);
        builder.show();
    }

    /**
     * With a custom font set, the tap offers to turn it off: confirming deletes the copied font
     * file, resets the stored font path and restores the default labels. Otherwise it starts
     * picking a font, which may first ask for storage permission.
     */
    private void setCustomizeFont() {
        TiaraUtil.click(getContext(), "TOP|SETTING", "SETTING_PAGE", "lab view_font");
        if (settingManager.isUseCustomizeFont()) {
            new CafeDialog.Builder(getContext())
                    .setTitle(R.string.LabSettingFragment_use_customize_font_disable_message_detail)
                    .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                FileUtils.forceDelete(new File(settingManager.getCustomiseFontPath()));
                            } catch (IOException e) {
                                // the setting is reset even if the font file can't be removed
                            }
                            settingManager.setCustomizeFont("");
                            customFontUsaged.setText(R.string.LabSettingFragment_use_customize_font_default);
                            customFontName.setText(R.string.LabSettingFragment_use_customize_font_desc);
                            dialog.dismiss();
                        }
                    }).setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else {
            startFontFileFromSDCard();
        }
    }

    /**
     * Saves the checkbox's new state and shows the guide row only while the inspector is on. Then
     * it restarts HomeMainActivity with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void setInspectorLayout() {
        settingManager.setUseLayoutInspector(layoutInspectorCheckBox.isChecked());
        if (layoutInspectorCheckBox.isChecked()) {
            layoutInspectorGuideLayout.setVisibility(View.VISIBLE);
        } else {
            layoutInspectorGuideLayout.setVisibility(View.GONE);
        }
        HomeMainActivity.intent(getActivity())
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start();
    }

    /**
     * Follows the same pattern for the guide flag, without changing any row's visibility.
     */
    private void setInspectorGuide() {
        settingManager.setUseInspectorGuide(layoutInspectorGuideCheckBox.isChecked());
        HomeMainActivity.intent(getActivity())
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start();

    }

    /**
     * Without write permission, it asks for it under the font request code and stops;
     * onRequestPermissionsResult opens the browser if permission is granted. With permission
     * already held, it opens the browser at once.
     */
    public void startFontFileFromSDCard() {
        if (!PermissionUtils.hasWriteExternalStoragePermission(getActivity())) {
            PermissionUtils.requestWriteExternalStoragePermission(getActivity(), RequestCode.SETTING_ACTIVITY_CUSTOM_FONT_ATTACH_FILE.getCode());
            return;
        }
        loadFileBrowser();
    }

    /**
     * Any MIME type is accepted and only local content is requested, so the extension check in
     * onActivityResult is what rejects non-font files.
     */
    public void loadFileBrowser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, RequestCode.SETTING_ACTIVITY_CUSTOM_FONT_ATTACH_FILE.getCode());
    }

    /**
     * Only the first grant result is checked; an empty result array or a denial leaves the user on
     * this screen with nothing opened.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RequestCode.SETTING_ACTIVITY_CUSTOM_FONT_ATTACH_FILE.getCode()) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadFileBrowser();
            }
        }
    }

    /**
     * When acceleration is on, the title asks about cancelling it; otherwise it asks about
     * enabling it.
     */
    private int getHardwareAccelerationTitle() {
        return isHardwareAccelerationMode() ? R.string.LabSettingFragment_use_hardware_acceleration_toast_cancel_setting_confirg :
                R.string.LabSettingFragment_use_hardware_acceleration_toast_confirm_setting_confirg;
    }

    private void initNewBadge() {
    }

    private boolean isHardwareAccelerationMode() {
        return settingManager.isHardwareAccelerationMode();
    }

    private boolean useHomeAnimaiton() {
        return settingManager.isUseHomeAnimation();
    }

    /**
     * Returns a new fragment with no arguments.
     */
    public static OlderLabSettingFragment newInstance() {
        return new OlderLabSettingFragment();
    }

}
