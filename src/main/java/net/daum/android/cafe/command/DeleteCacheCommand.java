/*
 * Clears the image cache held by ImageLoadController and returns null. It takes no arguments and,
 * unlike the DAO-backed commands, overrides no cancel step.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.image.ImageLoadController;

public class DeleteCacheCommand extends CafeBaseCommand<Void, Void> {
    
    Context context;

    protected DeleteCacheCommand(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected Void onBackground(Void... params) throws Exception {
        ImageLoadController.clearCache();
        return null;
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
