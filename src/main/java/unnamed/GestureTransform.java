/*
 * Function1 with two modes, fixed by which constructor ran. Kind 0 passes the long value, the
 * stored Rect and a ContentDrawScope argument to ModifierKt.drawTitleAndContent. Kind 1 passes the
 * stored PreviewGestureController, the long value and a Matrix argument to
 * PreviewGestureController.updateTransform. gestureCenter holds the Rect or the controller to
 * match the kind, and invoke's argument must have the matching type or the cast fails.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;
import android.graphics.Matrix;

import com.kakao.kandinsky.designsystem.common.ModifierKt;
import com.kakao.kandinsky.preview.PreviewGestureController;

public final class GestureTransform implements Function1 {
    // 0 = animated content drawing, 1 = preview gesture transform
    public final int kind0;
    public final long gestureState;
    public final Object gestureCenter;

    public GestureTransform(PreviewGestureController previewGestureController, long value) {
        this.kind0 = 1;
        this.gestureCenter = previewGestureController;
        this.gestureState = value;
    }

    public GestureTransform(long value, Rect animationContent) {
        this.kind0 = 0;
        this.gestureState = value;
        this.gestureCenter = animationContent;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind0) {
            case 0:
                return ModifierKt.drawTitleAndContent(this.gestureState, (Rect) this.gestureCenter, (ContentDrawScope) p0);
            default:
                return PreviewGestureController.updateTransform((PreviewGestureController) this.gestureCenter, this.gestureState, (Matrix) p0);
        }
    }
}
