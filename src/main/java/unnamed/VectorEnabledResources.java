/*
 * Resources wrapper that passes drawables through a DrawableManager for tinting while its context
 * is still alive. It holds the context only weakly, so this wrapper does not keep the context from
 * being collected.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class VectorEnabledResources extends ResourcesDelegate {
    /**
     * Process-wide flag with a static getter and setter; getDrawable does not read it.
     */
    public static boolean compatVectorEnabled;
    public static final int MAX_SDK_WHERE_REQUIRED = 20;
    public final WeakReference contextRef;

    public VectorEnabledResources(Context context, Resources resources) {
        super(resources);
        this.contextRef = new WeakReference(context);
    }

    public static boolean isCompatVectorFromResourcesEnabled() {
        return compatVectorEnabled;
    }

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        compatVectorEnabled = enabled;
    }

    /**
     * Always returns false.
     */
    public static boolean shouldBeUsed() {
        return false;
    }

    @Override
    public Drawable getDrawable(int i) {
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            DrawableManager manager = DrawableManager.get();
            // Locks on the shared manager so that loading and tinting happen as one step with
            // respect to other threads that lock on it.
            synchronized (manager) {
                Drawable drawable = getDrawableCanonical(i);
                // A missing drawable returns null and is never tinted.
                if (drawable == null) {
                    return null;
                }
                return manager.tintDrawable(context, i, false, drawable);
            }
        } else {
            // Once the context has been collected, the drawable is returned without tinting.
            return getDrawableCanonical(i);
        }
    }
}
