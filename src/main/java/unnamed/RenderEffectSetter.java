/*
 * Applies a wrapped render effect to a View as its platform type; a null effect clears the view's
 * effect.
 */
package unnamed;

import android.view.View;

public final class RenderEffectSetter {
    public static final RenderEffectSetter INSTANCE = new RenderEffectSetter();

    public final void setRenderEffect(View view, RenderEffect renderEffect) {
        view.setRenderEffect(renderEffect != null ? renderEffect.asAndroidRenderEffect() : null);
    }
}
