/*
 * A click listener that opens the page's delete-cache dialog on each click, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.setting.ManageDataFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final ManageDataFragment settingsPage;

    public SettingsClickListener(ManageDataFragment settingsPage) {
        this.settingsPage = settingsPage;
    }

    @Override
    public final void onClick(View it) {
        ManageDataFragment.Companion companion = ManageDataFragment.Companion;
        settingsPage.showDeleteCacheDialog();
    }
}
