/*
 * Concrete subclass that wires CreateShortCutCommand from a Context. init_ sets the activity field
 * when the context is an Activity and always fetches a CafeDAOImpl_ for the dao field. Instances
 * come only from getInstance_, and rebind replaces the context and reruns init_.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.dao.CafeDAOImpl_;

public final class CreateShortCutCommand_
    extends CreateShortCutCommand
{

    private Context context_;

    private CreateShortCutCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((CafeDAOImpl_) dao).afterSetContentView_();
        }
    }

    public View findViewById(int id) {
        // Requires the stored context to be an Activity; any other context makes this cast throw
        // ClassCastException.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
        // If a rebound context is not an Activity, activity keeps its earlier value while dao is
        // replaced.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        }
        dao = CafeDAOImpl_.getInstance_(context_);
    }

    public static CreateShortCutCommand_ getInstance_(Context context) {
        return new CreateShortCutCommand_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
