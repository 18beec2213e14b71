/*
 * Loads an image resource for display, reports its progress to a render listener, and exposes the
 * image's natural and scaled size. Assigning `resource` either passes a ready drawable straight to
 * the listener or enqueues a request by URI and scale, then reports the failure or the resulting
 * bitmap back. The setter itself does not call any setImage method. Set the listener before the
 * resource, because the ready-drawable shortcut needs it.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt
import unnamed.ImageCallback
import unnamed.ImageInfo2
import unnamed.ImageRequest
import unnamed.ImageRequests
import unnamed.ResourceRenderListener

internal class ResourceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var renderListener: ResourceRenderListener? = null

    fun setRenderListener(renderListener: ResourceRenderListener) {
        this.renderListener = renderListener
    }

    var resource: ImageInfo2? = null
        set(value) {
            if (value != null) {
                val drawable: Drawable? = value.drawable
                val renderListener = renderListener
                // A ready drawable with no listener still triggers a request; the callbacks read
                // the listener only when they fire, so a listener set in the meantime gets the
                // result.
                if (drawable != null && renderListener != null) {
                    renderListener.onRendered(this, drawable)
                } else {
                    // No ready drawable or no listener: load the image from its URI instead
                    this.renderListener?.onRenderStarted(this)

                    ImageRequests.enqueue(
                        ImageRequest(value.uri, value.scale),
                        object : ImageCallback {
                            override fun onFailure(request: ImageRequest, e: Exception) {
                                this@ResourceImageView.renderListener?.onRenderFailed(
                                    this@ResourceImageView,
                                    e.message ?: "Failed to request image.",
                                    e
                                )
                            }

                            override fun onResponse(request: ImageRequest, response: Bitmap) {
                                this@ResourceImageView.renderListener?.onRendered(
                                    this@ResourceImageView,
                                    BitmapDrawable(context.resources, response)
                                )
                            }
                        }
                    )
                }
            }

            // Stored only after reporting, so a listener called synchronously on the
            // ready-drawable path still sees the previous resource; a null value skips reporting
            // entirely.
            field = value
        }

    /**
     * Prefers the view's current drawable size, then the resource's own size, else 0.
     */
    val imageWidth: Int
        get() = drawable?.intrinsicWidth ?: resource?.width ?: 0

    val imageHeight: Int
        get() = drawable?.intrinsicHeight ?: resource?.height ?: 0

    val scaledWidth: Int
        get() = resource?.let {
            val scaleFactor = scaleFactor
            (scaleFactor * it.requiredWidth).roundToInt()
        } ?: 0

    val scaledHeight: Int
        get() = resource?.let {
            val scaleFactor = scaleFactor
            (scaleFactor * it.requiredHeight).roundToInt()
        } ?: 0

    /**
     * Image height over resource height, also applied to widths: a drawable 300 high and a
     * resource 150 high give 2.0, so a requiredWidth of 40 scales to 80.
     */
    val scaleFactor: Float
        get() = resource?.let { imageHeight.toFloat() / it.height } ?: 0f
}
