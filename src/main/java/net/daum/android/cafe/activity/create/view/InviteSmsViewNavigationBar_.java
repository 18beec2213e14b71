/*
 * Creates the navigation bar bean for a context and takes the activity from that context. After
 * the layout is set, it finds the cafe layout and runs doAfterViews.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.create.InviteSmsActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class InviteSmsViewNavigationBar_
    extends InviteSmsViewNavigationBar
{

    @SuppressWarnings("unused")
    private Context context_;

    private InviteSmsViewNavigationBar_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Must run after the activity's content view is set, because findViewById searches the
     * activity's view tree; for a context that is not an Activity it does nothing.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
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
        // activity is assigned only when the context is an InviteSmsActivity.
        if (context_ instanceof InviteSmsActivity) {
            activity = ((InviteSmsActivity) context_);
        }
    }

    public static InviteSmsViewNavigationBar_ getInstance_(Context context) {
        return new InviteSmsViewNavigationBar_(context);
    }

    /**
     * Switching context reruns init_, which reassigns activity, but cafeLayout keeps the view
     * found earlier until afterSetContentView_ runs again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
