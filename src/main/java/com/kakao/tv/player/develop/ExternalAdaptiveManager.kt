/*
 * Process-wide singleton that forwards the bitrate and sample rate of a media format to the
 * Handler given to setup. Each is sent as a message whose what is the video or audio type and
 * whose obj is an AdaptiveData.
 */
package com.kakao.tv.player.develop

import android.os.Handler
import com.google.android.exoplayer2.Format

internal class ExternalAdaptiveManager private constructor() {

    private val lock = Any()

    private var handler: Handler? = null

    companion object {

        @JvmStatic
        val instance: ExternalAdaptiveManager by lazy { ExternalAdaptiveManager() }

        @JvmStatic
        @AdaptiveData.AdaptiveMessageType
        fun send(@AdaptiveData.AdaptiveMessageType type: Int, format: Format?) {
            instance.send(type, format)
        }

        @JvmStatic
        fun setup(handler: Handler?) {
            instance.handler = handler
        }
    }

    internal fun send(@AdaptiveData.AdaptiveMessageType type: Int, format: Format?) {

        synchronized(lock) {
            // While no handler is set, no message is built and nothing is sent. A null format
            // sends Format.NO_VALUE for both fields.
            val message = handler?.obtainMessage(type, AdaptiveData
                .builder()
                .bitrate(format?.bitrate ?: Format.NO_VALUE)
                .sampleRate(format?.sampleRate ?: Format.NO_VALUE)
                .build())

            if (null != message) {
                handler?.sendMessage(message)
            }
        }
    }
}
