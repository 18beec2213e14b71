/*
 * Subclass of CommentMediator bound to a Context, which it uses for view lookup. Instances come
 * only from getInstance_ because the constructor is private, and rebind swaps the context and runs
 * init_ again.
 */
package net.daum.android.cafe.activity.comment.mediator;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class CommentMediator_
    extends CommentMediator
{

    private Context context_;

    private CommentMediator_(Context context) {
        context_ = context;
        init_();
    }

    public static CommentMediator_ getInstance_(Context context) {
        return new CommentMediator_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The cast is unconditional, so a non-Activity context throws ClassCastException here.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity)context_);
        }
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
        }
    }

}
