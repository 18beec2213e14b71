package com.kakao.tv.player.utils

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Resource and screen helpers of the player, for Java callers and for Kotlin callers that name
 * the object; the same helpers stand as top-level functions below.
 */
object AndroidUtils {

    @JvmStatic
    fun getDimenToPixel(context: Context, @DimenRes id: Int): Int =
        context.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getResString(context: Context, @StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    @JvmStatic
    fun getColorCompat(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getDensityDpi(context: Context): Int = context.resources.displayMetrics.densityDpi

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * A large or extra-large screen layout counts as a tablet.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun getDimenToPixel(context: Context, @DimenRes id: Int): Int = AndroidUtils.getDimenToPixel(context, id)

fun getResString(context: Context, @StringRes id: Int, vararg args: Any?): String =
    AndroidUtils.getResString(context, id, *args)

fun getScreenWidth(context: Context): Int = AndroidUtils.getScreenWidth(context)
