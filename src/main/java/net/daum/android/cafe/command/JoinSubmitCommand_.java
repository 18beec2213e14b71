/*
 * Builds a JoinSubmitCommand through the static getInstance_ factory, and while constructing it
 * points the inherited dao field at a JoinDaoImpl_ obtained for the same context.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.JoinDaoImpl_;

public final class JoinSubmitCommand_
    extends JoinSubmitCommand
{

    private Context context_;

    private JoinSubmitCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * Passes the hook on to the dao only when the context is an Activity; the cast expects dao to
     * still hold the JoinDaoImpl_ set in init_.
     */
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        ((JoinDaoImpl_) dao).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity)context_);
        }
        dao = JoinDaoImpl_.getInstance_(context_);
    }

    public static JoinSubmitCommand_ getInstance_(Context context) {
        return new JoinSubmitCommand_(context);
    }

}
