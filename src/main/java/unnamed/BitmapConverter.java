/*
 * Suspending conversion of a Compose graphics layer into a Bitmap, with the result delivered
 * through the Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public interface BitmapConverter {
    Object toBitmap(GraphicsLayer layer, Continuation<? super Bitmap> continuation);
}
