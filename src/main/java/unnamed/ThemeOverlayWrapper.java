/*
 * Reads materialThemeOverlay from the view's attributes and, when it is set, returns a
 * ThemeWrapper with that overlay. Any extra style attributes and then the view's own theme are
 * applied on top. The short wrap passes an empty extra list, so only the overlay and the theme
 * attribute take effect.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Wraps contexts with the material theme overlay read from their attributes.
 */
public abstract class ThemeOverlayWrapper {
    /**
     * Index 0 is the platform theme attribute and index 1 the app's theme attribute; wrap reads
     * them by these positions.
     */
    public static final int[] themeAttrs = {
            android.R.attr.theme, R.attr.theme
    };
    public static final int[] overlayAttrs = {
            MaterialAttrs.materialThemeOverlay
    };

    /**
     * Returns the context wrapped with its overlay theme, or the context itself when no overlay
     * applies.
     */
    public static Context wrap(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        return wrap(context, attrs, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] unknownAttrs) {
        int themeOverlay = getResourceId(
                context, attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // A context that is already a ThemeWrapper with the same overlay is returned as is, so
        // repeated wrapping does not stack identical overlays.
        boolean expectedContextWrapper = (context instanceof ThemeWrapper)
                && ((ThemeWrapper) context).getThemeResId() == themeOverlay;
        // A zero id means no overlay attribute was found.
        if (themeOverlay == 0 || expectedContextWrapper) {
            // An expected ThemeWrapper was the original base context. Just return the original context.
            return context;
        }

        Context wrappedContext = new ThemeWrapper(context, themeOverlay);

        // Extract any known attributes as well.
        int[] known = new int[unknownAttrs.length];
        // Each extra attribute yields a resource id, or zero when it is unset.
        if (unknownAttrs.length > 0) {
            TypedArray tmp =
                    context.obtainStyledAttributes(
                            attrs, unknownAttrs, defStyleAttr, defStyleRes);
            for (int i = 0; i < unknownAttrs.length; i++) {
                known[i] = tmp.getResourceId(i, 0);
            }
            tmp.recycle();
        }

        // Overlay the current theme.
        for (int i = 0; i < known.length; i++) {
            // Zero ids are skipped, and the rest are applied in array order with force true, so
            // later entries override earlier ones.
            if (known[i] != 0) {
                wrappedContext.getTheme().applyStyle(known[i], true);
            }
        }
        // Unlike the overlay lookup, this read uses no default style attribute or resource.
        TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeAttr = ta.getResourceId(0 /* index */, 0 /* defValue */);
        int appThemeAttr = ta.getResourceId(1 /* index */, 0 /* defValue */);
        ta.recycle();

        // The platform theme attribute takes priority. For example, android:theme A with app theme
        // B applies A, and B is applied only when android:theme is 0.
        int mainTheme = (themeAttr != 0) ? themeAttr : appThemeAttr;
        if (mainTheme != 0) {
            wrappedContext.getTheme().applyStyle(mainTheme, true /* force */);
        }

        return wrappedContext;
    }

    /**
     * Returns the resource id of the first requested attribute, or 0 when it is unset, and
     * recycles the TypedArray before returning.
     */
    private static int getResourceId(
            Context context,
            AttributeSet attrs,
            int[] referenceAttributeIds,
            int defStyleAttr,
            int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, referenceAttributeIds, defStyleAttr, defStyleRes);
        int id = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return id;
    }
}
