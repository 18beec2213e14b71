/*
 * Concrete quiz-answer command: the private constructor runs init_, which stores the JoinDaoImpl_
 * for the context in dao. Instances come only from getInstance_. afterSetContentView_ forwards to
 * the DAO when the context is an Activity.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.JoinDaoImpl_;

public final class JoinQuizAnswerCommand_
    extends JoinQuizAnswerCommand
{

    private Context context_;

    private JoinQuizAnswerCommand_(Context context) {
        super(context);
        context_ = context;
        // dao stays null until this call, which runs after the base constructor.
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        ((JoinDaoImpl_) dao).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        dao = JoinDaoImpl_.getInstance_(context_);
    }

    public static JoinQuizAnswerCommand_ getInstance_(Context context) {
        return new JoinQuizAnswerCommand_(context);
    }

}
