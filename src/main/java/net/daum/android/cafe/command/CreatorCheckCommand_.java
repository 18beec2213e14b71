/*
 * Provides the CreatorCheckDao that CreatorCheckCommand needs. The static getInstance_ calls the
 * private constructor, which saves the context and then lets init_ fetch the DAO from
 * CreatorCheckDaoImpl_.getInstance_.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CreatorCheckDaoImpl_;

public final class CreatorCheckCommand_
    extends CreatorCheckCommand
{

    private Context context_;

    private CreatorCheckCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // The forward to the DAO's afterSetContentView_ happens only for an Activity context. The
        // cast relies on the DAO being the one that init_ set.
        if (!(context_ instanceof android.app.Activity)) {
            return ;
        } else {
            ((CreatorCheckDaoImpl_) dao).afterSetContentView_();
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        dao = net.daum.android.cafe.dao.CreatorCheckDaoImpl_.getInstance_(context_);
    }

    public static CreatorCheckCommand_ getInstance_(Context context) {
        return new CreatorCheckCommand_(context);
    }

}
