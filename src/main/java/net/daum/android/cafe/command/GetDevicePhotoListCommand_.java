/*
 * Builds GetDevicePhotoListCommand from a Context through getInstance_ and copies that context
 * into the inherited field the photo query reads. rebind swaps in a new context and repeats the
 * same wiring.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class GetDevicePhotoListCommand_
        extends GetDevicePhotoListCommand {

    private Context context_;

    private GetDevicePhotoListCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        // Fills the context field that the parent's query uses; rebind runs this again so the
        // query follows the new context.
        context = context_;
    }

    public static GetDevicePhotoListCommand_ getInstance_(Context context) {
        return new GetDevicePhotoListCommand_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
