/*
 * Constant state that recreates a WrappedDrawable around a fresh copy of another drawable's state.
 * Each newDrawable variant builds an empty WrappedDrawable, fills its wrapped field from the inner
 * state with the same resources and theme, and hooks up the callback. Theme support and changing
 * configurations come straight from the inner state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class WrappedDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState wrappedState;

    public WrappedDrawableState(Drawable.ConstantState constantState) {
        this.wrappedState = constantState;
    }

    @Override
    public Drawable newDrawable() {
        WrappedDrawable drawable = new WrappedDrawable(null, 0);
        drawable.wrapped = this.wrappedState.newDrawable();
        // Setting the wrapper's callback on the inner drawable routes its invalidation and
        // scheduling requests through that callback.
        drawable.wrapped.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        WrappedDrawable drawable = new WrappedDrawable(null, 0);
        drawable.wrapped = this.wrappedState.newDrawable(resources);
        drawable.wrapped.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        WrappedDrawable drawable = new WrappedDrawable(null, 0);
        drawable.wrapped = this.wrappedState.newDrawable(resources, theme);
        drawable.wrapped.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public boolean canApplyTheme() {
        return this.wrappedState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrappedState.getChangingConfigurations();
    }
}
