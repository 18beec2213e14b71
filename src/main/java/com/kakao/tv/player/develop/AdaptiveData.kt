/*
 * Immutable holder of a bitrate and a sample rate, built through a fluent builder and paired with
 * a video or audio message type that serves as a Handler message code.
 */
package com.kakao.tv.player.develop

import androidx.annotation.IntDef

internal class AdaptiveData(builder: Builder) {

    companion object {
        const val MSG_ADAPTIVE_VIDEO = 0

        const val MSG_ADAPTIVE_AUDIO = 1

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    /**
     * Source-only marker that limits int parameters to the two message codes. It has no effect at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(MSG_ADAPTIVE_VIDEO, MSG_ADAPTIVE_AUDIO)
    annotation class AdaptiveMessageType

    private val bitrate: Int = builder.bitrate
    private val sampleRate: Int = builder.sampleRate

    fun getBitrate(): Int {
        return bitrate
    }

    fun getSampleRate(): Int {
        return sampleRate
    }

    class Builder internal constructor() {

        /**
         * Both values stay at -1 until they are set.
         */
        var bitrate: Int = -1
        var sampleRate: Int = -1

        fun bitrate(value: Int): Builder {

            this.bitrate = value
            return this
        }

        fun sampleRate(value: Int): Builder {

            this.sampleRate = value
            return this
        }

        fun build(): AdaptiveData {

            return AdaptiveData(this)
        }
    }
}
