/*
 * Wires the attachment screen's navigation bar so its back button acts like the system back key.
 * doAfterViews must run only after cafeLayout and activity are set, since it dereferences both.
 */
package net.daum.android.cafe.activity.addfile.view;

import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.addfile.AddFileActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;
import unnamed.NavigationButtonListener;

/**
 * The attachment list's navigation bar: its back button leaves the screen.
 */
public class AddFileViewCafeLayout {

    CafeLayout cafeLayout;

    AddFileActivity activity;

    void doAfterViews() {
        cafeLayout.setOnClickNavigationBarMenuListener(new NavigationButtonListener() {
            @Override
            public void onClickButton(NavigationButtonType type, View v) {
                // Navigation button types other than BACK are ignored.
                if (type == NavigationButtonType.BACK) {
                    activity.onBackPressed();
                }
            }
        });
    }
}
