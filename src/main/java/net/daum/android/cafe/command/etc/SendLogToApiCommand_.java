/*
 * Generated subclass for SendLogToApiCommand that injects no fields, so init_ and
 * afterSetContentView_ have no effect beyond their Activity checks. Instances come only from
 * getInstance_, since the constructor is private. rebind replaces the stored Context before
 * calling init_ again.
 */
package net.daum.android.cafe.command.etc;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class SendLogToApiCommand_
    extends SendLogToApiCommand
{

    private Context context_;

    private SendLogToApiCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
        }
    }

    /**
     * The cast requires an Activity Context and throws otherwise.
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

    public static SendLogToApiCommand_ getInstance_(Context context) {
        return new SendLogToApiCommand_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
