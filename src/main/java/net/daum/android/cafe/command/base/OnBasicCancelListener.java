/*
 * Dialog cancel listener that finishes the Activity behind a weakly held Context, so the listener
 * itself does not keep that Context reachable.
 */
package net.daum.android.cafe.command.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class OnBasicCancelListener implements DialogInterface.OnCancelListener{
    private final WeakReference<Context> context;
    
    public OnBasicCancelListener(WeakReference<Context> context) {
        this.context = context;
    }

    /**
     * Does nothing if the Context has already been collected or is not an Activity.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        Context c = context.get();
        if (c != null && c instanceof Activity){
            Activity activity = (Activity) c;
            activity.finish();
        }
    }

}
