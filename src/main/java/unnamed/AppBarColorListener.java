/*
 * Drives an AppBarLayout's color animation frame by frame. Each update combines the layout's w0
 * color with the default color of the stored ColorStateList, weighted by the animated fraction,
 * and applies the result as the fill of the ShadowSettings. It also tints x0 when the layout's y0
 * equals the expected tint. Finally it checks the pending list r0 and passes the blended color and
 * fraction to every listener in s0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AppBarColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList baseColors;
    public final Integer expectedTint;
    public final ShadowSettings shapeDrawable;

    public AppBarColorListener(AppBarLayout appBarLayout, ColorStateList colorStateList, ShadowSettings shadowSettings, Integer num) {
        this.appBarLayout = appBarLayout;
        this.baseColors = colorStateList;
        this.shapeDrawable = shadowSettings;
        this.expectedTint = num;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i2 = AppBarLayout.B0;
        AppBarLayout layout = this.appBarLayout;
        AbstractCollection liftListeners = layout.s0;
        ArrayList pendingListeners = layout.r0;
        // The animator must produce Float values, or this unboxing cast throws ClassCastException.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        // One blended color feeds the fill, the x0 tint and the listeners, so all three show the
        // same color in a given frame.
        int layer = ColorBlender.layer(layout.w0, this.baseColors.getDefaultColor(), floatValue);
        ColorStateList valueOf = ColorStateList.valueOf(layer);
        ShadowSettings shadowSettings = this.shapeDrawable;
        shadowSettings.setFillColor(valueOf);
        if (layout.x0 != null) {
            Integer tintColor = layout.y0;
            // equals compares the boxed values rather than identity, so a separate Integer holding
            // the same number still matches. A null y0 skips tinting entirely.
            if (tintColor != null && tintColor.equals(this.expectedTint)) {
                layout.x0.setTint(layer);
            }
        }
        // Pending entries must all be null; a null entry while a fill color is set throws
        if (!pendingListeners.isEmpty()) {
            for (Object listener : pendingListeners) {
                if (listener == null) {
                    if (shadowSettings.getFillColor() != null) {
                        throw null;
                    }
                    continue;
                }
                // A non-null pending entry calls ListenerErrors.fail and returns at once, so no
                // lift listener is notified for this frame.
                ListenerErrors.fail();
                return;
            }
        }
        if (!liftListeners.isEmpty()) {
            for (AppBarLayout.d dVar : (AbstractCollection<AppBarLayout.d>) liftListeners) {
                // Each listener receives 0.0f, then the blended color, then the raw animated
                // fraction.
                dVar.onUpdate(0.0f, layer, floatValue);
            }
        }
    }
}
