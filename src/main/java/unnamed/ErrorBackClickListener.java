/*
 * Handles clicks on an error layout: a click on the back button finishes the owner's activity, and
 * clicks on any other view are ignored.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

public final class ErrorBackClickListener implements View.OnClickListener {

    public final PendingJoinView owner;

    public ErrorBackClickListener(PendingJoinView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.error_layout_button_back) {
            this.owner.activity.finish();
        }
    }
}
