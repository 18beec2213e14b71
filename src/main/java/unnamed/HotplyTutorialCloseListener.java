package unnamed;

import android.view.View;

import net.daum.android.cafe.util.setting.AppSettings;

/**
 * Closes the hotply tutorial: persists the closed flag, then refreshes the owning adapter.
 */
public final class HotplyTutorialCloseListener implements View.OnClickListener {

    public final HotplyAdapter.ViewHolder viewHolder;

    public HotplyTutorialCloseListener(HotplyAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder; // store the outer ViewHolder
    }

    @Override
    public final void onClick(View view) {
        int unused = HotplyAdapter.ViewHolder.viewType;
        // The setting must be saved before the refresh so rebinding sees the tutorial as closed.
        AppSettings.setHotplyTutorialClosed(true);
        this.viewHolder.this$0.notifyDataSetChanged();
    }
}
