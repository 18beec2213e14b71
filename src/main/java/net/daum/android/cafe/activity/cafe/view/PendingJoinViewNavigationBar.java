package net.daum.android.cafe.activity.cafe.view;

import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * The navigation bar of the pending join requests screen: the back button finishes the activity.  binds the
 * fields and then runs doAfterViews.
 */
public class PendingJoinViewNavigationBar {

    PendingJoinActivity activity;

    CafeLayout cafeLayout;

    void doAfterViews() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other button id is ignored.
                if (v.getId() == R.id.navigation_button_back) {
                    activity.finish();
                }
            }
        });
    }
}
