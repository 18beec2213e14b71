/*
 * Concrete subclass that supplies GetDeviceAlbumListCommand's context field. init_ copies the
 * stored Context into that field, and rebind replaces the stored context and copies it again.
 * Instances come only from getInstance_.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class GetDeviceAlbumListCommand_
    extends GetDeviceAlbumListCommand
{

    private Context context_;

    private GetDeviceAlbumListCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * Does nothing, as this command holds no DAO to forward to.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
        }
    }

    public View findViewById(int id) {
        // Requires the stored context to be an Activity; any other context makes this cast throw
        // ClassCastException.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
        context = this.context_;
    }

    public static GetDeviceAlbumListCommand_ getInstance_(Context context) {
        return new GetDeviceAlbumListCommand_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
