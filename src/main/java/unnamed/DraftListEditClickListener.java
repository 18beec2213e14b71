/*
 * Click listener that switches the draft list activity's view model into Edit mode. It acts the
 * same way on every click, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.write.article.draftlist.DraftListActivity;
import net.daum.android.cafe.activity.write.article.draftlist.Mode;

public final class DraftListEditClickListener implements View.OnClickListener {
    public final DraftListActivity activity;

    public DraftListEditClickListener(DraftListActivity draftListActivity) {
        this.activity = draftListActivity;
    }

    @Override
    public final void onClick(View view) {
        DraftListActivity.Companion companion = DraftListActivity.Companion;
        DraftListActivity draftListActivity = this.activity;
        draftListActivity.getViewModel().setMode(Mode.Edit);
    }
}
