/*
 * Closes the draft list screen on any click by finishing the activity passed to the constructor;
 * the clicked view plays no part.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.write.article.draftlist.DraftListActivity;

public final class DraftListClickListener implements View.OnClickListener {
    public final DraftListActivity activity;

    public DraftListClickListener(DraftListActivity draftListActivity) {
        this.activity = draftListActivity;
    }

    @Override
    public final void onClick(View view) {
        DraftListActivity.Companion companion = DraftListActivity.Companion;
        this.activity.finish();
    }
}
