/*
 * Wires a CreateDao into CreateCommand. Construction goes through getInstance_, whose private
 * constructor keeps the context and calls init_ to take the DAO from CreateDaoImpl_.getInstance_.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CreateDaoImpl_;

public final class CreateCommand_
    extends CreateCommand
{

    private Context context_;

    private CreateCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Contexts that are not an Activity return at once without forwarding to the DAO's
        // afterSetContentView_.
        if (!(context_ instanceof android.app.Activity)) {
            return ;
        } else {
            ((CreateDaoImpl_) dao).afterSetContentView_();
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        dao = net.daum.android.cafe.dao.CreateDaoImpl_.getInstance_(context_);
    }

    public static CreateCommand_ getInstance_(Context context) {
        return new CreateCommand_(context);
    }

}
