/*
 * Lets a transition that takes drawables accept other objects: the converter's output is wrapped
 * in a BitmapDrawable built with the target view's resources, then handed to the wrapped
 * transition.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableTransition implements Transition {
    public final BitmapConverter converter;
    public final Transition target;

    public BitmapDrawableTransition(BitmapConverter bitmapConverter, Transition transition) {
        this.converter = bitmapConverter;
        this.target = transition;
    }

    @Override // unnamed.Transition
    public boolean transition(Object obj, ViewTarget targetView) {
        Resources resources = targetView.getView().getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, this.converter.convert(obj));
        // The wrapped transition's boolean result is returned unchanged.
        return this.target.transition(drawable, targetView);
    }
}
