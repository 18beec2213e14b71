/*
 * Static wrappers over platform RenderEffect factories and a few other platform calls, each
 * forwarding to one method with fixed arguments. The wrappers add no API-level check of their own,
 * so callers must gate them.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.OutcomeReceiver;
import android.view.textclassifier.TextSelection;

public abstract class RenderEffects {
    public static RenderEffect createBlendSrcIn(RenderEffect renderEffect, RenderEffect renderEffect2) {
        // SRC_IN draws the second effect only where the first one has coverage.
        return RenderEffect.createBlendModeEffect(renderEffect, renderEffect2, BlendMode.SRC_IN);
    }

    public static RenderEffect createZeroOffset() {
        // Offsets by zero on both axes, so the effect draws its content in place.
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static RenderEffect createBlur(float f, float f2, RenderEffect renderEffect) {
        // CLAMP extends the edge pixels past the bounds, so the blur samples those colours at the
        // edges instead of transparency.
        return RenderEffect.createBlurEffect(f, f2, renderEffect, Shader.TileMode.CLAMP);
    }

    public static RenderEffect createBlendDstAtop(RenderEffect renderEffect, RenderEffect renderEffect2) {
        // DST_ATOP draws the first effect over the second, limited to the second effect's
        // coverage.
        return RenderEffect.createBlendModeEffect(renderEffect, renderEffect2, BlendMode.DST_ATOP);
    }

    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        // Unchecked cast: any argument that is not an OutcomeReceiver throws ClassCastException.
        return (OutcomeReceiver) obj;
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
