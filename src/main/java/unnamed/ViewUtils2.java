/*
 * Static view helpers: run a one-shot pre-draw action, get the parent as a ViewGroup, find the
 * topmost content view, and detach a view from its parent. removeFromParent builds on getParent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.naver.ads.NasLogger;

public final class ViewUtils2 {
    public static final ViewUtils2 INSTANCE;

    static {
        INSTANCE = new ViewUtils2();
    }

    public static final void addOnPreDrawListener(View view, Runnable onPreDrawAction) {
        // getClass() is called only so that a null argument throws NullPointerException before
        // anything else runs.
        view.getClass();
        onPreDrawAction.getClass();
        // Runs the action once, before the next draw, and then removes itself.
        androidx.core.view.OneShotPreDrawListener.add(view, onPreDrawAction);
    }

    public static final ViewGroup getParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            return (ViewGroup) parent;
        }
        return null;
    }

    /**
     * Prefers the content view of the Activity window when the view's context is an Activity.
     * Otherwise it falls back to the content view found under the root view, or to the root view
     * itself. A null view gives null, and a context that only wraps an Activity takes the
     * fallback.
     */
    public static final View getTopmostView(View view) {
        View activityContentView = null;
        View contentView = null;
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                if (context instanceof Activity) {
                    Window window = ((Activity) context).getWindow();
                    contentView = window.getDecorView().findViewById(android.R.id.content);
                }
            }
        }
        if (view != null) {
            // This only warns; for an unattached view, getRootView returns the top of its detached
            // hierarchy.
            if (!view.isAttachedToWindow()) {
                NasLogger.Companion.w("z3j", "Attempting to call View#getRootView() on an unattached View.");
            }
            View rootView = view.getRootView();
            if (rootView != null) {
                View topView = rootView.findViewById(android.R.id.content);
                if (topView == null) {
                    topView = view.getRootView();
                }
                activityContentView = topView;
            } else {
                activityContentView = view.getRootView();
            }
        }
        return contentView == null ? activityContentView : contentView;
    }

    /**
     * Does nothing when the parent is missing or is not a ViewGroup.
     */
    public static final void removeFromParent(View view) {
        view.getClass();
        ViewGroup parent = getParent(view);
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
