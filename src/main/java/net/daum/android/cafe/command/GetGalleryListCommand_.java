/*
 * Subclass that copies the constructor's context into the context field GetGalleryListCommand
 * reads. It wires no DAO, so afterSetContentView_ returns without doing anything in both branches.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

public final class GetGalleryListCommand_
    extends GetGalleryListCommand
{

    private Context context_;

    private GetGalleryListCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        } else {
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        } else {
        }
        // This must be set before onBackground, which uses context for string resources and the
        // content resolver.
        context = context_;
    }

    public static GetGalleryListCommand_ getInstance_(Context context) {
        return new GetGalleryListCommand_(context);
    }
}
