/*
 * Wires the invite section in two steps. getInstance_ builds it and captures the
 * CreateResultActivity from the context. Once the activity's layout is set, afterSetContentView_
 * attaches click listeners to the SMS and KakaoTalk views, which call inviteSmsClicked and
 * inviteKakaotalk. No view fields are read here, so there is no doAfterViews step.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.create.CreateResultActivity;

public final class CreateResultViewInvite_ extends CreateResultViewInvite {
    private Context context_;

    private CreateResultViewInvite_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        {
            View view = findViewById(R.id.activity_create_result_invite_sms);
            // A missing view is skipped quietly, so a layout without this button still gets the
            // other button's listener.
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        inviteSmsClicked();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.activity_create_result_invite_kakaotalk);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        inviteKakaotalk();
                    }
                });
            }
        }
    }

    /**
     * This cast is only reached after the instanceof Activity check in afterSetContentView_.
     */
    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        // For any other context type, activity is left null.
        if (context_ instanceof CreateResultActivity) {
            activity = (CreateResultActivity) context_;
        }
    }

    public static CreateResultViewInvite_ getInstance_(Context context) {
        return new CreateResultViewInvite_(context);
    }

}
