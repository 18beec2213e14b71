/*
 * Generated subclass for SendLogCommand with nothing to inject. The constructor stores the Context
 * and calls init_, whose Activity check has no effect, and afterSetContentView_ likewise does
 * nothing. getInstance_ returns a new instance each call, and rebind only replaces the stored
 * Context.
 */
package net.daum.android.cafe.command.etc;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class SendLogCommand_
    extends SendLogCommand
{
    private Context context_;

    private SendLogCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
        }
    }

    /**
     * Only works when the stored Context is an Activity; otherwise the cast throws.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
    }

    public static SendLogCommand_ getInstance_(Context context) {
        return new SendLogCommand_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
