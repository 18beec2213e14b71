/*
 * Holds display options for one image load as a mutable builder. Each option method sets one or
 * more fields on this instance and returns the same instance, so calls chain, while outside code
 * can only read the fields. Several methods write the same field, so the last call wins. The
 * companion's presets are getters that build a new instance on every access, so changing one
 * preset result never affects another caller.
 */
package net.daum.android.cafe.external.imageload

import net.daum.android.cafe.R

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.Px

class ImageLoadOption {
    var thumbnailUrl: String? = null
        private set

    @DrawableRes
    var placeholderRes: Int? = null
        private set

    var borderDp: Float = 0f
        private set

    var roundDp: Float = 0f
        private set

    var fadeIn: Boolean = false
        private set

    var blurRadius: Float = 0f
        private set
    /**
     * Target size in pixels, where null means none was set. Size2 stores the two numbers without
     * checking them.
     */
    var size: Size2? = null
        private set

    class Size2(val width: Int, val height: Int)

    var reduceLargeBitmap: Boolean = false
        private set

    var fadeInMillis: Int = DEFAULT_FADE_IN_MILLI
        private set
    var scaleType: ScaleType = ScaleType.None
        private set

    var skipMemoryCache: Boolean = false
        private set

    var cacheType: CacheType = CacheType.Automatic
        private set

    /**
     * Both colour fields start non-null, and their setters below accept only non-null ids.
     */
    @ColorRes
    var backgroundColorRes: Int? = R.color.bg_1_white
        private set

    @ColorRes
    var borderColorRes: Int? = R.color.line_thum
        private set

    var transformSquare: Boolean = true
        private set

    @JvmOverloads
    fun border(
        borderDp: Float = 0.5f,
        @ColorRes borderColorRes: Int = R.color.line_thum,
        transformSquare: Boolean = true
    ): ImageLoadOption {
        this.borderDp = borderDp
        this.borderColorRes = borderColorRes
        this.transformSquare = transformSquare
        return this
    }

    @JvmOverloads
    fun rounded(
        roundDp: Float = 4f,
        @ColorRes backgroundColorRes: Int = R.color.bg_1_white,
        transformSquare: Boolean = true
    ): ImageLoadOption {
        this.roundDp = roundDp
        this.backgroundColorRes = backgroundColorRes
        this.transformSquare = transformSquare
        return this
    }

    /**
     * The 0 to 25 range is only a lint annotation; the value is stored without a check.
     */
    fun blur(
        @FloatRange(from = 0.0, to = 25.0) blurRadius: Float = 6f
    ): ImageLoadOption {
        this.blurRadius = blurRadius
        return this
    }

    fun cacheType(cacheType: CacheType): ImageLoadOption {
        this.cacheType = cacheType
        return this
    }

    fun centerCrop(): ImageLoadOption {
        this.scaleType = ScaleType.CenterCrop
        return this
    }

    /**
     * Writes -1 into roundDp, the same field rounded() sets, so whichever runs last decides it.
     * For example, borderCircle.rounded() replaces -1 with 4.
     */
    fun circle(): ImageLoadOption {
        this.roundDp = -1f
        return this
    }

    fun circleCrop(): ImageLoadOption {
        return this.centerCrop().circle()
    }

    /**
     * Sets the flag and duration together. Without this call, fadeIn stays false while
     * fadeInMillis still holds 300.
     */
    fun fadeIn(fadeInMillis: Int = DEFAULT_FADE_IN_MILLI): ImageLoadOption {
        fadeIn = true
        this.fadeInMillis = fadeInMillis
        return this
    }

    fun fitCenter(): ImageLoadOption {
        this.scaleType = ScaleType.FitCenter
        return this
    }

    /**
     * Passing null clears a placeholder set earlier, for example the one from articleThumbnail.
     */
    fun placeholder(
        @DrawableRes placeholderRes: Int?
    ): ImageLoadOption {
        this.placeholderRes = placeholderRes
        return this
    }

    fun placeholder112(): ImageLoadOption {
        return this.placeholder(R.drawable.img_placeholder_cafe_112)
    }

    fun placeholder98(): ImageLoadOption {
        return this.placeholder(R.drawable.img_placeholder_cafe_98)
    }

    fun placeholderCircle98(): ImageLoadOption {
        return this.placeholder(R.drawable.img_default_98_cafe_circle)
    }

    fun reduceLargeBitmap(): ImageLoadOption {
        this.reduceLargeBitmap = true
        return this
    }

    fun size(
        @Px width: Int,
        @Px height: Int
    ): ImageLoadOption {
        this.size = Size2(width, height)
        return this
    }

    fun skipMemoryCache(): ImageLoadOption {
        this.skipMemoryCache = true
        return this
    }

    fun thumbnail(
        thumbnailUrl: String?
    ): ImageLoadOption {
        this.thumbnailUrl = thumbnailUrl
        return this
    }

    enum class CacheType {
        Automatic,
        All,
        Data,
        Resource,
        None;
    }

    enum class ScaleType {
        FitCenter,
        CenterCrop,
        None,
    }

    companion object {
        const val DEFAULT_FADE_IN_MILLI = 300

        val borderCrop: ImageLoadOption get() = ImageLoadOption().centerCrop().border()

        val borderCropKeepRatio: ImageLoadOption get() = ImageLoadOption().centerCrop().border(transformSquare = false)

        val borderCircle: ImageLoadOption get() = ImageLoadOption().circleCrop().border()

        val articleThumbnail: ImageLoadOption get() = borderCrop.placeholder112()

        val profileCircleIcon: ImageLoadOption get() = borderCircle.placeholderCircle98()

        /**
         * Resolves to center crop, a 0.5 dp line_thum border, the 98 placeholder, then a 4 dp
         * radius with a white background. transformSquare stays true because both border and
         * rounded set it.
         */
        val profileRoundedIcon: ImageLoadOption get() = borderCrop.placeholder98().rounded()

    }

}
