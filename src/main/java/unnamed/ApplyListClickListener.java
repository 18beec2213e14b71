/*
 * Routes clicks from the error layout's two buttons to the apply-list fragment. Retry calls
 * requestList and back calls goBack, and a click on any other view id does nothing.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import net.daum.android.cafe.activity.cafe.apply.ApplyListFragment;

public final class ApplyListClickListener implements View.OnClickListener {
    public final ApplyListFragment fragment;

    public ApplyListClickListener(ApplyListFragment applyListFragment) {
        this.fragment = applyListFragment;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.error_layout_button_retry) {
            this.fragment.requestList();
        } else if (view.getId() == R.id.error_layout_button_back) {
            this.fragment.goBack();
        }
    }
}
