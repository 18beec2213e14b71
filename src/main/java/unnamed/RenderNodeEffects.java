/*
 * Applies an optional render effect to a RenderNode, converting it to the platform render effect
 * first. A null effect is passed on as null.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeEffects {
    public static final RenderNodeEffects INSTANCE = new RenderNodeEffects();
    public static final int $stable = 0;

    public final void setRenderEffect(RenderNode renderNode, RenderEffectHolder effect) {
        PlatformApi.setRenderEffect(renderNode, effect != null ? effect.asAndroidRenderEffect() : null);
    }
}
