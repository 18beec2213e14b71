package com.naver.gfpsdk.internal.mediation.nda

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/**
 * A [DrawableWrapper] used as the video cover; the wrapped drawable can be replaced later.
 */
internal class ThumbnailDrawableWrapper(drawable: Drawable?) : DrawableWrapper(drawable)
