/*
 * Binds PendingJoinViewMemberNumber's count TextView from an Activity's view tree. An instance is
 * made through getInstance_, and afterSetContentView_ must run after the Activity's content view
 * is set so the lookup finds the view. A non-Activity context leaves memberNumber unassigned, and
 * update would then fail on it.
 */
package net.daum.android.cafe.activity.cafe.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class PendingJoinViewMemberNumber_ extends PendingJoinViewMemberNumber {
    private Context context_;

    private PendingJoinViewMemberNumber_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Returns without binding when the context is not an Activity.
        if (!(context_ instanceof Activity)) {
            return;
        }
        memberNumber =
                ((TextView) findViewById(R.id.activity_pending_join_text_member_number));
    }

    public View findViewById(int id) {
        // The cast requires an Activity context and throws ClassCastException for any other
        // context.
        Activity activity_ = (Activity) context_;
        return activity_.findViewById(id);
    }

    public static PendingJoinViewMemberNumber_ getInstance_(Context context) {
        return new PendingJoinViewMemberNumber_(context);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity curActivity_ = (Activity) context_;
        }
    }
}
