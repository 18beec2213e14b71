package com.kakao.adfit.common.matrix

import android.content.Context
import com.kakao.adfit.device.AdFitLogger

/**
 * The ad SDK's error reporter (Matrix). Reports are written to the device log only: no report
 * leaves this machine.
 */
object ExceptionReporter {

    @Volatile
    private var context: Context? = null

    /** Keeps the application context; reporting works without it too. */
    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun report(throwable: Throwable) {
        AdFitLogger.warn("AdFit SDK error: $throwable", throwable)
    }
}
