/*
 * Shows the new cafe's name and URL, both read from the result activity, and on a tap on the info
 * area starts the cafe screen and then closes the result screen.
 */
package net.daum.android.cafe.activity.create.view;

import android.widget.TextView;

import net.daum.android.cafe.activity.create.CreateResultActivity;

public class CreateResultViewCafeInfo {
    CreateResultActivity activity;

    TextView grpname;
    TextView grpcode;

    void doAfterViews() {
        grpname.setText(activity.getGrpname());
        grpcode.setText(activity.getCafeUrl());
    }

    void cafeInfoClicked() {
        activity.startCafeActivity();
        activity.finish();
    }
}
