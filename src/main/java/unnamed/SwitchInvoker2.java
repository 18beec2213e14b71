/*
 * Draw callback whose selector picks the drawing: 0 draws the image preview with the captured
 * Rect, and any other value draws the mosaic decoration.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.mosaic.ui.MosaicDecorationKt;
import com.kakao.kandinsky.preview.ImagePreviewKt;

public final class SwitchInvoker2 implements Function1 {
    public SwitchInvoker2(Rect state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    public final int selector;
    public final Rect state;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ContentDrawScope; the chosen draw function's result is returned
        // as is.
        switch (selector) {
            case 0:
                return ImagePreviewKt.drawImagePreview(state, (ContentDrawScope) obj);
            default:
                return MosaicDecorationKt.drawMosaicDecoration(state, (ContentDrawScope) obj);
        }
    }
}
