/*
 * Handles clicks on the custom font setting of the lab settings screen. When a custom font is in
 * use, a confirmation dialog appears. Confirming deletes the font file, clears the stored path and
 * resets the setting row's label and description, while cancel goes to a CancelButtonAction.
 * Otherwise the click checks or requests shared storage permission and, if it is held, opens a
 * picker for a local file through the fragment's activity result launcher.
 */
package unnamed;

import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.R;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.setting.LabSettingFragment;
import net.daum.android.cafe.util.Permission;
import net.daum.android.cafe.util.setting.AppSettings;

public final class CustomFontClickListener implements View.OnClickListener {
    public final LabSettingFragment settingFragment;

    public CustomFontClickListener(LabSettingFragment labSettingFragment) {
        this.settingFragment = labSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LabSettingFragment.Companion companion = LabSettingFragment.Companion;
        FragmentActivity requireActivity;
        // The click acts as a toggle: a set font leads to removal, and no font leads to choosing a
        // file.
        if (AppSettings.isUseCustomizeFont()) {
            LabSettingFragment labSettingFragment = this.settingFragment;
            new CafeDialog.Builder(Objects.requireNonNull(labSettingFragment.requireContext())).setTitle(R.string.LabSettingFragment_use_customize_font_disable_message_detail).setPositiveButton(R.string.confirmation, (dialog, which) -> {
                // The font file is removed first; the setting is reset even if it cannot be.
                new java.io.File(AppSettings.getCustomiseFontPath()).delete();
                AppSettings.setCustomiseFontPath("");
                // binding may be null. The stored path is still cleared then, and only the row
                // update is skipped.
                LabSettingBinding binding = labSettingFragment.binding;
                if (binding != null) {
                    binding.viewSettingCustomFont.setValue(R.string.LabSettingFragment_use_customize_font_default);
                    binding.viewSettingCustomFont.setDescription(R.string.LabSettingFragment_use_customize_font_desc);
                }
                dialog.dismiss();
            }).setNegativeButton(R.string.cancel, new CancelButtonAction(21)).show();
            return;
        }
        LabSettingFragment labSettingFragment2 = this.settingFragment;
        requireActivity = labSettingFragment2.requireActivity();
        requireActivity.getClass();
        // When this returns false, no picker opens on this click. The request code identifies this
        // action in the permission result.
        if (PermissionChecker.hasPermissionOrRequest(requireActivity, Permission.READ_WRITE_SHARED_STORAGE, RequestCode.SETTING_ACTIVITY_CUSTOM_FONT_ATTACH_FILE.getCode())) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            // Any MIME type is accepted, and LOCAL_ONLY limits the picker to content already on
            // the device.
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
            labSettingFragment2.getActivityResultLauncher().launch(intent);
        }
    }
}
