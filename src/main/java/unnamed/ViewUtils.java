/*
 * Static Android helpers that check whether contexts, activities and fragments are still usable,
 * throttle dialog display per view, and trigger clicks. The view tag is read two ways:
 * getIdFromTag expects an Integer, while the dialog throttle stores a Long timestamp there.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;

public class ViewUtils {
    public static final int VIEW_ID = 10000;

    public static int getIdFromTag(View view) {
        // The tag must be null or an Integer, since any other type throws ClassCastException; a
        // null tag gives 0.
        Integer num = (Integer) view.getTag();
        return num == null ? 0 : num.intValue();
    }

    public static boolean isDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        // A null context counts as destroyed, and a context that is not an Activity counts as
        // alive.
        return (context instanceof Activity) && ((Activity) context).isDestroyed();
    }

    public static boolean isDestroyingViews(Fragment fragment) {
        Activity activity = fragment.getActivity();
        // True when the fragment has no activity, its activity is finishing, or the fragment is
        // not added.
        return activity == null || activity.isFinishing() || !fragment.isAdded();
    }

    public static boolean isEnableToShowDialog(Context context) {
        // Dialogs are allowed only when an Activity is found behind the context and it is not
        // finishing.
        Activity activity = ContextUtils.scanForActivity(context);
        return (activity == null || activity.isFinishing()) ? false : true;
    }

    public static boolean isFinishing(Context context) {
        if (context == null) {
            return true;
        }
        return (context instanceof Activity) && ((Activity) context).isFinishing();
    }

    public static boolean isDestroyed(Fragment fragment) {
        // A null fragment counts as destroyed.
        return fragment == null || fragment.isRemoving() || !fragment.isAdded();
    }

    public static boolean isEnableToShowDialog(Context context, View view) {
        if (!isEnableToShowDialog(context)) {
            return false;
        }
        long longValue = view.getTag() instanceof Long ? ((Long) view.getTag()).longValue() : 0L;
        // Throttle: a call less than 500 ms after the last allowed one returns false and leaves
        // the tag as it is. For example, after a call allowed at 10000 ms, a call at 10300 is
        // refused and one at 10500 is allowed; a missing or non-Long tag counts as 0.
        if (SystemClock.elapsedRealtime() - longValue < 500) {
            return false;
        }
        // Overwrites any previous tag with the current clock reading.
        view.setTag(Long.valueOf(SystemClock.elapsedRealtime()));
        return true;
    }

    public static void performClickWithNoSound(View view) {
        if (view == null) {
            return;
        }
        // Sound effects are switched off only around this click and then switched on, so they end
        // up enabled whatever their earlier state.
        view.setSoundEffectsEnabled(false);
        view.performClick();
        view.setSoundEffectsEnabled(true);
    }

    public static void performItemClick(ViewParent parent, View view, int i, long j) {
        // Does nothing unless the parent is an AbsListView.
        if (parent instanceof AbsListView) {
            ((AbsListView) parent).performItemClick(view, i, j);
        }
    }
}
