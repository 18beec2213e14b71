/*
 * A Coil target that puts a loaded bitmap into Compose state shared with the widget composable,
 * which redraws the image when that state changes.
 */
package net.daum.android.cafe.appwidget.composable

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.glance.ImageProvider
import coil.target.Target

internal class ImageLoadCallback(
    val provider: MutableState<ImageProvider>,
) : Target {

    override fun onError(error: Drawable?) {
        // ignore
    }

    override fun onStart(placeholder: Drawable?) {
        // ignore
    }

    /**
     * Only BitmapDrawable results replace the provider, so other drawable types, errors and starts
     * leave the current image in place.
     */
    override fun onSuccess(result: Drawable) {
        when (result) {
            is BitmapDrawable -> provider.value = ImageProvider(result.bitmap)
        }
    }
}
