/*
 * Connects the two navigation buttons of the cafe layout to the activity: back closes the screen
 * and confirm sends the SMS to the checked contacts. The handler is set once the views exist and
 * picks its action from the clicked view's id.
 */
package net.daum.android.cafe.activity.create.view;

import android.view.View;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.create.InviteSmsActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

@EBean
public class InviteSmsViewNavigationBar {

    @RootContext
    InviteSmsActivity activity;

    @ViewById(R.id.cafe_layout)
    CafeLayout cafeLayout;

    @AfterViews
    void doAfterViews() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_back:
                        activity.finish();
                        break;
                    case R.id.navigation_button_confirm:
                        activity.sendSms();
                        break;
                    // Any other navigation button does nothing.
                    default:
                        break;
                }
            }
        });

    }
}
