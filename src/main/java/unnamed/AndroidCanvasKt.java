package unnamed;

import android.graphics.Canvas;

import kotlin.Deprecated;
import kotlin.ReplaceWith;

public abstract class AndroidCanvasKt {
    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas2 ActualCanvas(Size2 image) {
        AndroidCanvas imageCanvas = new AndroidCanvas();
        imageCanvas.setInternalCanvas(new Canvas(ImageBitmapConversions.asAndroidBitmap(image)));
        return imageCanvas;
    }

    public static final Canvas2 Canvas(android.graphics.Canvas internalCanvas) {
        AndroidCanvas canvas = new AndroidCanvas();
        canvas.setInternalCanvas(internalCanvas);
        return canvas;
    }

    public static final android.graphics.Canvas getNativeCanvas(Canvas2 canvas) {
        AndroidCanvas imageCanvas = (AndroidCanvas) canvas;
        return imageCanvas.getInternalCanvas();
    }

    @Deprecated(message = "Use android.graphics.Canvas directly instead", replaceWith = @ReplaceWith(expression = "android.graphics.Canvas", imports = {}))
    public static void NativeCanvas$annotations() {
    }
}
