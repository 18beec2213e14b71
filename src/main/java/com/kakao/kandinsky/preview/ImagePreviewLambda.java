package com.kakao.kandinsky.preview;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;

// Handles an offset either through the gesture controller or a callback, chosen by kind.
public final class ImagePreviewLambda implements Function1 {
    public final int kind;

    public final Object $zoomController;

    public ImagePreviewLambda(Object target, int i) {
        this.kind = i;
        this.$zoomController = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        Object target = this.$zoomController;
        // The target's type depends on kind: 0 needs a PreviewGestureController, anything else
        // needs a Function1 callback, so the kind must match what was stored.
        switch (i) {
            case 0:
                return ImagePreviewKt$ImagePreview$5$1$1.zoomToOffset((PreviewGestureController) target, (Offset) arg);
            default:
                return ImagePreviewKt$ImagePreview$5$1$1.notifyOffset((Function1) target, (Offset) arg);
        }
    }
}
