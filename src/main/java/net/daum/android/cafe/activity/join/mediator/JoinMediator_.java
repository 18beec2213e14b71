/*
 * Subclass of JoinMediator that keeps the Context it was created with, while the listener list and
 * dispatch are inherited unchanged.
 */
package net.daum.android.cafe.activity.join.mediator;

import android.app.Activity;
import android.content.Context;

public final class JoinMediator_
    extends JoinMediator
{

    private Context context_;

    private JoinMediator_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    /**
     * Each call builds a new instance, so listeners registered on one instance are not notified by
     * another.
     */
    public static JoinMediator_ getInstance_(Context context) {
        return new JoinMediator_(context);
    }

}
