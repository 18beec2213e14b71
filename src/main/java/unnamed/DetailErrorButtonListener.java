/*
 * Routes the error layout's button clicks by view id. Retry asks the fragment to load the detail
 * again. Back goes through the activity's back dispatcher, so any registered back callbacks run
 * first. Clicks on other views do nothing.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment;

/** The apply detail's error screen buttons: retry loads again, back goes back. */
public final class DetailErrorButtonListener implements View.OnClickListener {
    private final ApplyDetailFragment fragment;

    public DetailErrorButtonListener(ApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.error_layout_button_retry) {
            fragment.loadDetail();
        } else if (view.getId() == R.id.error_layout_button_back) {
            // requireActivity throws if the fragment is no longer attached.
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
