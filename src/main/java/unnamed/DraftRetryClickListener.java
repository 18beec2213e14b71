/*
 * Handles clicks on the draft list screen: a click on the error layout's retry button asks the
 * activity's view model to load the list again, and clicks from any other view are ignored.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import net.daum.android.cafe.activity.write.article.draftlist.DraftListActivity;

public final class DraftRetryClickListener implements View.OnClickListener {

    public final DraftListActivity activity;

    public DraftRetryClickListener(DraftListActivity draftListActivity) {
        this.activity = draftListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == R.id.error_layout_button_retry) {
            this.activity.getViewModel().loadList();
        }
    }
}
