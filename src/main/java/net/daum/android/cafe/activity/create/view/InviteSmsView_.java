/*
 * Builds InviteSmsView for a context and creates its adapter and navigation bar beans up front.
 * Once the layout is set, it looks up the count and list views, lets those child beans finish
 * their own setup, and then runs doAfterViews.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.create.InviteSmsActivity;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;

public final class InviteSmsView_
    extends InviteSmsView
{

    @SuppressWarnings("unused")
    private Context context_;

    private InviteSmsView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            count = ((TextView) findViewById(R.id.activity_invite_sms_count));
            listView = ((ListView) findViewById(R.id.activity_invite_sms_list));
            ((BaseArrayAdapter_) adapter).afterSetContentView_();
            ((InviteSmsViewNavigationBar_) inviteSmsViewNavigationBar).afterSetContentView_();
            // Runs last, so that the list view, the count view and the adapter are all ready when
            // setAdapter and the listener registration use them.
            doAfterViews();
        } else {
            return ;
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id) ;
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
        if (context_ instanceof InviteSmsActivity) {
            activity = ((InviteSmsActivity) context_);
        }
        // New adapter and navigation bar instances are made on every init_, so rebind replaces
        // them and drops any items already loaded into the old adapter.
        adapter = BaseArrayAdapter_.getInstance_(context_);
        inviteSmsViewNavigationBar = InviteSmsViewNavigationBar_.getInstance_(context_);
    }

    public static InviteSmsView_ getInstance_(Context context) {
        return new InviteSmsView_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
