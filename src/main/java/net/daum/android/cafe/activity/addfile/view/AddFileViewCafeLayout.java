package net.daum.android.cafe.activity.addfile.view;

import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.addfile.AddFileActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * The attachment list's navigation bar: its back button leaves the screen.
 */
public class AddFileViewCafeLayout {

    CafeLayout cafeLayout;

    AddFileActivity activity;

    void doAfterViews() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.navigation_button_back) {
                    activity.onBackPressed();
                }
            }
        });
    }
}
