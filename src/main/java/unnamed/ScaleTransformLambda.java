/*
 * Layer update that scales a graphics layer horizontally from a progress value. Mode 0 grows to
 * progress / maxScale + 1, and any other mode shrinks to the inverse of that factor. Progress of
 * zero or below leaves the scale at 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.TransformOriginKt;

public final class ScaleTransformLambda implements Function1 {
    public final int mode;
    public final FloatSupplier2 progress;
    public final float maxScale;
    public final boolean expand;

    public ScaleTransformLambda(FloatSupplier2 function, float maxScale, boolean z, int mode) {
        this.mode = mode;
        this.progress = function;
        this.maxScale = maxScale;
        this.expand = z;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        float zero = 0.0F;
        float one = 1.0F;
        boolean expand = this.expand;
        float maxScale = this.maxScale;
        FloatSupplier2 progress = this.progress;
        LayerScope layer = (LayerScope) value;
        switch (mode) {
            case 0: {
                float current = progress.invoke();
                // For example, with maxScale 100 and progress 50, the scale is 1.5.
                layer.setScaleX(current > 0.0F ? current / maxScale + 1.0F : 1.0F);
                // Pivot on the left edge when expand is true and on the right edge otherwise,
                // centered vertically.
                layer.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(!expand ? 1.0F : zero, 0.5F));
                return Unit.INSTANCE;
            }
            default: {
                float current = progress.invoke();
                // With maxScale 100 and progress 50, the scale is 1 / 1.5, about 0.667.
                layer.setScaleX(current > 0.0F ? 1.0F / (current / maxScale + 1.0F) : 1.0F);
                // Pivot at the top edge, on the left when expand is true and on the right
                // otherwise.
                layer.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(expand ? 0.0F : one, 0.0F));
                return Unit.INSTANCE;
            }
        }
    }
}
