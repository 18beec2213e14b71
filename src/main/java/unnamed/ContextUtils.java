/*
 * Static helpers that resolve a context to its BaseActivity and format string-resource templates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Spanned;

import java.util.Arrays;

public abstract class ContextUtils {
    public static final Spanned getTemplateMessage(Context context, int messageRes, String... args) {
        // The getClass calls throw NullPointerException for a null context or a null args array
        // before any other work is done.
        context.getClass();
        args.getClass();
        Spanned message = CafeTextUtils.getTemplateMessage(context.getString(messageRes), Arrays.copyOf(args, args.length));
        message.getClass();
        return message;
    }

    public static final boolean isWindowSoftInputAdjustResize(Context context) {
        context.getClass();
        Activity activity = scanForActivity(context);
        if (activity == null) {
            activity = null;
        }
        if (activity == null) {
            return false;
        }
        // Tests only the 0x10 bit of softInputMode: a mode of 0x10 gives true, and 0x20 gives
        // false.
        return (activity.getWindow().getAttributes().softInputMode & 0x10) == 16;
    }

    public static final BaseActivity scanForActivity(Context context) {
        context.getClass();
        if (context instanceof BaseActivity) {
            return (BaseActivity) context;
        }
        // Wrappers are unwrapped recursively, so an Activity that is not a BaseActivity is itself
        // unwrapped and the search goes on into its base context.
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            baseContext.getClass();
            return scanForActivity(baseContext);
        }
        return null;
    }
}
