/*
 * Wraps Android platform canvases in Compose AndroidCanvas objects and unwraps them again, either
 * around a fresh canvas that draws into an image's bitmap or around an existing platform canvas.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.Deprecated;
import kotlin.ReplaceWith;
import androidx.compose.ui.graphics.AndroidCanvas;

public abstract class AndroidCanvasKt {
    public static final Canvas sharedCanvas = new Canvas();

    public static final AndroidCanvas ActualCanvas(Size2 image) {
        AndroidCanvas imageCanvas = new AndroidCanvas();
        // Drawing through the returned canvas writes into the bitmap that asAndroidBitmap gives
        // for the image.
        imageCanvas.setInternalCanvas(new Canvas(ImageBitmapConversions.asAndroidBitmap(image)));
        return imageCanvas;
    }

    public static final AndroidCanvas Canvas(android.graphics.Canvas internalCanvas) {
        AndroidCanvas canvas = new AndroidCanvas();
        canvas.setInternalCanvas(internalCanvas);
        return canvas;
    }

    public static final android.graphics.Canvas getNativeCanvas(AndroidCanvas canvas) {
        AndroidCanvas imageCanvas = (AndroidCanvas) canvas;
        return imageCanvas.getInternalCanvas();
    }

    /**
     * Marker method that only carries the deprecation annotation; its body is empty.
     */
    @Deprecated(message = "Use android.graphics.Canvas directly instead", replaceWith = @ReplaceWith(expression = "android.graphics.Canvas", imports = {}))
    public static void NativeCanvas$annotations() {
    }
}
