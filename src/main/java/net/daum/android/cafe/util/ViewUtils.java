/*
 * Small helpers for views and fragments: triggering clicks, checking whether a fragment or
 * activity is going away, deciding whether a dialog may be shown, with a 500 ms double-click guard
 * stored in the clicked view's tag, and reading an integer id from a tag.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;

public class ViewUtils {

	public final static int VIEW_ID = 10000;

	public static void performItemClick(ViewParent list, View view, int position, long id) {
		// Only AbsListView parents handle the click; any other parent makes this a no-op.
		if (list instanceof AbsListView) {
			((AbsListView) list).performItemClick(view, position, id);
		}
	}

    public static void performClickWithNoSound(View view) {
        if (view == null) {
            return;
        }
        // Sound is switched off just for this one click and set back to enabled afterwards.
        view.setSoundEffectsEnabled(false);
        view.performClick();
        view.setSoundEffectsEnabled(true);
    }

    public static boolean isDestroyingViews(Fragment fragment) {
        Activity activity = fragment.getActivity();

        // True when the fragment has no activity, its activity is finishing, or it is not
        // attached.
        return activity == null || activity.isFinishing() || !fragment.isAdded();
    }

    public static boolean isDestroyed(Fragment fragment) {
        return fragment == null || fragment.isRemoving() || !fragment.isAdded();
    }

    public static boolean isFinishing(Context context) {
        // A null context counts as finishing; a non-Activity context is never finishing.
        return context == null || (context instanceof Activity && ((Activity) context).isFinishing());
    }

    public static boolean isEnableToShowDialog(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    public static boolean isEnableToShowDialog(Context context, View clickView) {
        if (!isEnableToShowDialog(context)) {
            return false;
        }

        long lastClickTime = 0;
        // The last accepted click time is kept in the view's tag as a Long; any other tag counts
        // as no previous click.
        if (clickView.getTag() instanceof Long) {
            lastClickTime = (Long) clickView.getTag();
        }

        // Clicks within 500 ms of the last accepted one are refused and leave the tag unchanged.
        // Example: accepted at 10000 ms, a click at 10300 fails (300 < 500) and one at 10600
        // passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return false;
        }

        // Only an accepted click refreshes the timestamp, so rejected clicks do not extend the
        // wait.
        clickView.setTag(SystemClock.elapsedRealtime());
        return true;
    }

    public static int getIdFromTag(View view) {
        // A null tag returns 0. The tag must be null or an Integer, or the cast throws.
        Integer tag = (Integer) view.getTag();
        return tag != null ? tag : 0;
    }
}
