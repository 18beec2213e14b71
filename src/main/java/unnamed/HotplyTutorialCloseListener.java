/*
 * Clicking stores the tutorial as closed in the app settings, then tells the adapter its data
 * changed, so it redraws its rows under the new setting.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.util.setting.AppSettings;

public final class HotplyTutorialCloseListener implements View.OnClickListener {

    public final HotplyBoardAdapter adapter;

    public HotplyTutorialCloseListener(HotplyBoardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AppSettings.setHotplyTutorialClosed(true);
        this.adapter.notifyDataSetChanged();
    }
}
