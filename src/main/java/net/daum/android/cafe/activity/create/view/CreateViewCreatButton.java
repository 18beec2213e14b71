/*
 * Handles the create button: it calls create on the create activity, then logs the click through
 * TiaraUtil.click with fixed labels.
 */
package net.daum.android.cafe.activity.create.view;

import net.daum.android.cafe.activity.create.CreateActivity;
import net.daum.android.cafe.util.TiaraUtil;

public class CreateViewCreatButton {
    CreateActivity activity;
    
    void onCreateButtonClicked() {
        activity.create();

        TiaraUtil.click(activity, "TOP|ADD_CAFE", "ADDCAFE_PAGE",
                        "addcafe_area create_btn");
    }
}
