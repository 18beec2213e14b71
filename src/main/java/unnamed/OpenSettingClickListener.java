/*
 * Shows a list dialog of open-setting choices when an enabled view is clicked. The labels come
 * from the open_setting string array resource. Picking a row sets the guest-open flag on the
 * activity's view model and then refreshes the activity's guest-open display.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.widget.ArrayAdapter;

import net.daum.android.cafe.activity.write.article.setting.SettingWriteActivity;
import net.daum.android.cafe.widget.CafeDialog;

public final class OpenSettingClickListener implements View.OnClickListener {

    public final SettingWriteActivity activity;

    public OpenSettingClickListener(SettingWriteActivity settingWriteActivity) {
        this.activity = settingWriteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks on a disabled view do nothing, so no dialog opens.
        if (view.isEnabled()) {
            SettingWriteActivity activity = this.activity;
            String[] stringArray = activity.getResources().getStringArray(R.array.open_setting);
            // Throws NullPointerException if the resource lookup yields null, before any dialog is
            // built.
            stringArray.getClass();
            // Lets the user pick an open setting from a list dialog.
            new CafeDialog.Builder(activity)
                    .setTitle(R.string.WriteFragment_article_info_open_setting)
                    .setAdapter(
                            new ArrayAdapter(
                                    activity,
                                    R.layout.item_cafe_flatdialog_list,
                                    android.R.id.text1,
                                    stringArray
                            ),
                            (dialog, which) -> {
                                // The first entry is guest open, as updateGuestOpenSetting reads it.
                                dialog.dismiss();
                                // Only index 0 sets true; picking row 1, or any later row, sets
                                // false.
                                activity.getViewModel().setGuestOpen(which == 0);
                                // Runs after setGuestOpen, so the refresh happens once the view
                                // model holds the choice just made.
                                activity.updateGuestOpenSetting();
                            }
                    )
                    .setCancelable(true)
                    .show();
        }
    }
}
