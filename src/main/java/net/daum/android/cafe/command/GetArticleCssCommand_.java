/*
 * Equips GetArticleCssCommand with a CafeTopDAO. getInstance_ runs the private constructor, which
 * stores the context and has init_ take the DAO from CafeTopDAOImpl_.getInstance_.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeTopDAOImpl_;

public final class GetArticleCssCommand_
    extends GetArticleCssCommand
{

    private Context context_;

    private GetArticleCssCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // The call is forwarded to the DAO, cast to CafeTopDAOImpl_, only for an Activity context;
        // otherwise nothing happens.
        if (!(context_ instanceof android.app.Activity)) {
            return ;
        } else {
            ((CafeTopDAOImpl_) dao).afterSetContentView_();
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        dao = net.daum.android.cafe.dao.CafeTopDAOImpl_.getInstance_(context_);
    }

    public static GetArticleCssCommand_ getInstance_(Context context) {
        return new GetArticleCssCommand_(context);
    }

}
