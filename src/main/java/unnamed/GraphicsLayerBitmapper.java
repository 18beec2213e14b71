/*
 * Renders a Compose GraphicsLayer into a new ARGB_8888 bitmap that matches the layer's size. It
 * wraps an Android canvas over the bitmap and draws the layer onto it. All the work happens
 * synchronously before the bitmap is returned.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.coroutines.Continuation;

public final class GraphicsLayerBitmapper implements BitmapConverter {

  public static final int $stable = 0;
  public static final GraphicsLayerBitmapper INSTANCE = new GraphicsLayerBitmapper();

  @Override
  public Object toBitmap(GraphicsLayer targetGL, Continuation<? super Bitmap> continuation) {
    long size = targetGL.getSize_YbymL2g();
    // The size packs width into the high 32 bits and height into the low 32 bits; for example,
    // 0x0000006400000032 gives a width of 100 and a height of 50.
    int width = (int) (size >> 32);
    int height = (int) (size & 0xFFFFFFFF);

    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);

    androidx.compose.ui.graphics.Canvas composeCanvas = CanvasFactory.Canvas(canvas);
    targetGL.draw$ui_graphics(composeCanvas, null);

    return bitmap;
  }
}
