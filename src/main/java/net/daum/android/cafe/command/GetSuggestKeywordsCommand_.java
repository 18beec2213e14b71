/*
 * Concrete command that supplies the dao: the private constructor calls init_, which stores the
 * AlimDaoImpl_ instance for the context. getInstance_ is the only way to build one.
 * afterSetContentView_ forwards to the DAO only when the context is an Activity.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.AlimDaoImpl_;

public final class GetSuggestKeywordsCommand_
    extends GetSuggestKeywordsCommand
{

    private Context context_;

    private GetSuggestKeywordsCommand_(Context context) {
        super(context);
        context_ = context;
        // init_ runs only after super returns, so dao is still null while the base constructor
        // executes.
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        ((AlimDaoImpl_) dao).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        dao = AlimDaoImpl_.getInstance_(context_);
    }

    public static GetSuggestKeywordsCommand_ getInstance_(Context context) {
        return new GetSuggestKeywordsCommand_(context);
    }

}
