/*
 * Builds the notice bar on a given context and wires it up in two steps. getInstance_ runs init_,
 * which takes the activity, guide manager and login facade from that context. After the activity
 * has set its content view, afterSetContentView_ looks up the title and layout views, attaches the
 * close and bar click handlers, and passes the same call on to the guide manager and login facade.
 * render should only be called after that second step, because it writes to the title view. rebind
 * swaps the context and resolves the collaborators again, but it does not look up any views.
 */
package net.daum.android.cafe.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.home.HomeActivity;
import net.daum.android.cafe.login.LoginFacadeImpl_;
import net.daum.android.cafe.util.GuideManager_;

public final class HomeViewNotice_
    extends HomeViewNotice
{

    /**
     * Context that all lookups use. It is replaced by rebind.
     */
    private Context context_;

    private HomeViewNotice_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Does nothing unless the context is an Activity, and the views then stay null. It must run
     * after setContentView, because the lookups search the activity's window.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            title = ((TextView) findViewById(R.id.activity_home_text_notice));
            noticeLayout = ((LinearLayout) findViewById(R.id.activity_home_layout_notice));
            View view = findViewById(R.id.activity_home_button_notice_close);
            // A click handler is attached only if the layout contains that view.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onCloseClick();
                    }

                }
                );
            }
            // The bar layout serves as both the noticeLayout field and the tap target that opens
            // the notice.
            view = findViewById(R.id.activity_home_layout_notice);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onNoticeClick();
                    }

                }
                );
            }
            ((GuideManager_) guideManager).afterSetContentView_();
            ((LoginFacadeImpl_) loginFacade).afterSetContentView_();
        }
    }

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException. Inside
     * this class it is only called behind the instanceof check.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) this.context_);
        return (activity_.findViewById(id));
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The activity field is set only for a HomeActivity context. For any other context it
        // stays null.
        if (context_ instanceof HomeActivity) {
            activity = ((HomeActivity) context_);
        }
        guideManager = GuideManager_.getInstance_(context_);
        loginFacade = LoginFacadeImpl_.getInstance_(context_);
    }

    /**
     * Returns a new, unbound instance on every call.
     */
    public static HomeViewNotice_ getInstance_(Context context) {
        return new HomeViewNotice_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
