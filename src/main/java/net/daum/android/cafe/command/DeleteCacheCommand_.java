package net.daum.android.cafe.command;

import android.content.Context;

/**
 * Context-bound subclass of DeleteCacheCommand, as its generated siblings (CreateShortCutCommand_
 * and the like) are; the command has no dao or views, so there is nothing else to bind.
 */
public final class DeleteCacheCommand_
    extends DeleteCacheCommand
{

    private Context context_;

    private DeleteCacheCommand_(Context context) {
        super(context);
        context_ = context;
    }

    /** Nothing to bind once the host's views exist: the command touches no view. */
    public void afterSetContentView_() {
    }

    public static DeleteCacheCommand_ getInstance_(Context context) {
        return new DeleteCacheCommand_(context);
    }

    /** A new context replaces the one the command runs with. */
    public void rebind(Context context) {
        context_ = context;
        this.context = context;
    }

}
