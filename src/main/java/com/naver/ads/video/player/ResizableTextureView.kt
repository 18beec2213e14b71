/*
 * A TextureView that sizes itself to a target aspect ratio, applies an optional transform matrix
 * after each layout, and can copy the shown video frame into a Bitmap. Frame copies go through
 * PixelCopy with callbacks on a shared background Handler thread, while the caller blocks on a
 * latch for up to 100 ms. When saveLastFrameOnSuspend is set, a cached lastFrame is refreshed on
 * losing window focus or detaching. It is cleared on regaining focus or attaching, unless
 * saveLastFrameIfNeeded pinned it through lastFrameSaved; that pin lasts until
 * clearSavedLastFrame. getCurrentFrame prefers the pinned frame, then a live copy, then the cache.
 */
package com.naver.ads.video.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.Gravity
import android.view.PixelCopy
import android.view.Surface
import android.view.TextureView
import androidx.annotation.IntDef
import androidx.annotation.MainThread
import com.naver.ads.NasLogger
import com.naver.ads.internal.video.BitmapResult
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import unnamed.TransformOption

internal class ResizableTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextureView(context, attrs, defStyleAttr) {
    /**
     * Holds one of the ResizeType ints and drives onMeasure; only a real change calls
     * requestLayout.
     */
    var resizeType = ResizeType.AUTO_FIT
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Gates every automatic capture into lastFrame, and also gates saveLastFrameIfNeeded.
     */
    var saveLastFrameOnSuspend = false
    private var lastFrame: Bitmap? = null

    // Set when lastFrame was saved explicitly and has to be kept across focus and attach changes
    private var lastFrameSaved = false

    /**
     * Applied at once using the current measured size, and applied again in onLayout once the size
     * is final; null passes null to setTransform, which resets to the identity matrix.
     */
    var transformOption: TransformOption? = null
        set(value) {
            field = value
            applyTransformMatrix()
        }

    /**
     * Width divided by height. Negative values are ignored, and only a change requests a new
     * layout.
     */
    var aspectRatio: Float = DEFAULT_ASPECT_RATIO
        set(value) {
            if (value >= 0f && field != value) {
                field = value
                requestLayout()
            }
        }

    fun captureFrame(): Bitmap? {
        // Passes null as the fallback, unlike getCurrentFrame, which falls back to lastFrame.
        return pixelCopyFrame().resolveFrame(fallback = null) {
            bitmap
        }
    }

    /**
     * Capture current video frame using PixelCopy.
     * @return BitmapResult which represents the result of the PixelCopy operation.
     */
    private fun pixelCopyFrame(): BitmapResult {
        // With no SurfaceTexture or a zero-size view there is nothing to copy, and createBitmap
        // would reject a zero dimension.
        val st = surfaceTexture ?: return BitmapResult.Unavailable
        if (width <= 0 || height <= 0) {
            return BitmapResult.Unavailable
        }
        // A Surface is wrapped around the texture just for this copy; the finally block releases
        // it on every path after creation.
        val surface = try {
            Surface(st)
        } catch (e: Exception) {
            NasLogger.w(TAG, "Surface creation failed. error: ${e.message}")
            return BitmapResult.Unavailable
        }
        try {
            if (!surface.isValid) {
                return BitmapResult.Unavailable
            }
            // Sized to the view's current pixels, not to the video's own resolution.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Stays -1 until the callback writes the PixelCopy result; countDown before await
            // returns makes that write visible to this thread.
            var result = -1
            val latch = CountDownLatch(1)

            PixelCopy.request(surface, bitmap, { copyResult ->
                result = copyResult
                latch.countDown()
            }, pixelCopyHandler)

            // Blocks the calling thread for at most 100 ms; on timeout, null is passed instead of
            // result.
            val timeout = !latch.await(PIXEL_COPY_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            val copyResult = BitmapResult.fromCopyResult(bitmap, if (timeout) null else result)
            if (copyResult !is BitmapResult.Success) {
                // PixelCopy execution failed or timeout
                NasLogger.w(TAG, "PixelCopy failed. result: $result, timedOut: $timeout")
            }
            return copyResult
        } catch (e: Exception) {
            NasLogger.w(TAG, "PixelCopy request failed. error: ${e.message}")
            return BitmapResult.Unavailable
        } finally {
            surface.release()
        }
    }

    private fun applyTransformMatrix() {
        setTransform(transformOption?.computeMatrix(measuredWidth, measuredHeight))
    }

    fun clearSavedLastFrame() {
        lastFrame = null
        lastFrameSaved = false
    }

    fun getCurrentFrame(): Bitmap? {
        // An explicitly saved frame takes precedence over a fresh capture
        if (lastFrame != null && lastFrameSaved) return lastFrame
        // A live copy is tried only while attached and focused; otherwise the cached frame,
        // possibly null, is returned.
        if (isAttachedToWindow && hasWindowFocus()) {
            return pixelCopyFrame().resolveFrame(fallback = lastFrame) {
                bitmap
            }
        }
        return lastFrame
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Drops an unpinned frame cached at an earlier detach, so getCurrentFrame returns to live
        // copies.
        if (!lastFrameSaved) {
            lastFrame = null
        }
    }

    override fun onDetachedFromWindow() {
        // Captures before calling super, while the view is still attached; a failed capture keeps
        // the previous cached frame.
        if (saveLastFrameOnSuspend && !lastFrameSaved) {
            lastFrame = captureFrame() ?: lastFrame
        }
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyTransformMatrix()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // Relative mismatch between target and available ratio: above 0 the box is too tall for
        // aspectRatio, below 0 it is too wide.
        val diff = aspectRatio / (width / height.toFloat()) - 1

        if (abs(diff) > ASPECT_TOLERANCE) {
            when (resizeType) {
                ResizeType.AUTO_CENTER -> {
                    // Enlarges one side so the view covers the box: 1080x1080 at 16/9 gives diff
                    // of about 0.778 and a width of about 1920, wider than offered.
                    if (diff > 0f) {
                        width = (height * aspectRatio).toInt()
                    } else {
                        height = (width / aspectRatio).toInt()
                    }
                }
                ResizeType.AUTO_FIT -> {
                    // Shrinks one side to fit inside the box: the same 1080x1080 keeps width 1080
                    // and gets height 1080/1.778, about 607. An UNSPECIFIED height always derives
                    // height from width.
                    val mode = MeasureSpec.getMode(heightMeasureSpec)
                    if (mode == MeasureSpec.UNSPECIFIED || diff > 0f) {
                        height = (width / aspectRatio).toInt()
                    } else {
                        width = (height * aspectRatio).toInt()
                    }
                }
                ResizeType.FIXED_HEIGHT -> {
                    // Height is kept and width follows from it, whatever the sign of diff.
                    width = (height * aspectRatio).toInt()
                }
                ResizeType.FIXED_WIDTH -> {
                    height = (width / aspectRatio).toInt()
                }
                else -> {
                    // do nothing
                }
            }
        }

        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // A pinned frame is left alone. Regaining focus drops the cache; losing it captures one
        // only if the texture is available and saving is enabled.
        if (!lastFrameSaved) {
            if (hasFocus) {
                lastFrame = null
            } else if (isAvailable && saveLastFrameOnSuspend) {
                lastFrame = captureFrame() ?: lastFrame
            }
        }
        super.onWindowFocusChanged(hasFocus)
    }

    @MainThread
    internal fun saveLastFrameIfNeeded() {
        // Pins the frame so the focus and attach handlers keep it and getCurrentFrame returns it
        // first; a failed capture leaves both fields unchanged.
        if (!saveLastFrameOnSuspend) return
        captureFrame()?.let {
            lastFrame = it
            lastFrameSaved = true
        }
    }

    fun setTransformOptions(
        gravity: Int = Gravity.TOP,
        scaleX: Float = 0.0f,
        scaleY: Float = 0.0f,
        translationX: Float = 0.0f,
        translationY: Float = 0.0f
    ) {
        // Builds a new TransformOption on each call, and assigning it reapplies the matrix
        // immediately.
        val scale = PointF(scaleX, scaleY)
        val translation = PointF(translationX, translationY)
        transformOption = TransformOption(scale, translation, gravity)
    }

    companion object {
        private const val TAG = "ResizableTextureView"
        /**
         * Upper bound on how long pixelCopyFrame waits for the copy callback.
         */
        private const val PIXEL_COPY_TIMEOUT_MS = 100L
        /**
         * The f suffix forces float division; 16 / 9 as ints would give 1.
         */
        private const val DEFAULT_ASPECT_RATIO = 16 / 9f
        /**
         * Mismatches of 1% or less leave the measured size unchanged.
         */
        private const val ASPECT_TOLERANCE = 0.01f

        /**
         * One thread, started on first use and shared by all instances, runs the PixelCopy
         * callbacks. A callback queued on the waiting thread's own looper could not run until the
         * wait timed out.
         */
        private val pixelCopyHandler by lazy {
            val thread = HandlerThread("NasPixelCopy").apply { start() }
            Handler(thread.looper)
        }

        /**
         * Represents how the size of the [ResizableTextureView] is determined.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            ResizeType.AUTO_CENTER, ResizeType.AUTO_FIT, ResizeType.FIXED_WIDTH, ResizeType.FIXED_HEIGHT, ResizeType.NONE
        )
        /**
         * IntDef checks these ints only at lint time; resizeType accepts any int, and NONE or any
         * unlisted value reaches the no-op branch.
         */
        annotation class ResizeType {
            companion object {
                /**
                 * Resize to fit to parent with center crop if needed.
                 */
                const val AUTO_CENTER = 4

                /**
                 * Resize to fit parent with original aspect ratio maintained.
                 */
                const val AUTO_FIT = 0

                /**
                 * Resize the width and keep aspect ratio using fixed height
                 */
                const val FIXED_HEIGHT = 2

                /**
                 * Resize the height and keep aspect ratio using fixed width
                 */
                const val FIXED_WIDTH = 1

                /**
                 * Do not resize.
                 */
                const val NONE = 3
            }
        }
    }
}
