/*
 * VideoOptions holds video playback settings as an immutable value with defaults for every field.
 * Builder copies an existing instance, usually through toBuilder, so callers can change some
 * fields and build a new VideoOptions while the original stays as it was.
 * ObservableAutoPlayBehaviorProvider holds an auto-play behavior that can be changed. Listeners
 * that are held only weakly get the old and new values each time it really changes.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.mediation.QoeTrackingInfo
import java.util.Collections
import java.util.WeakHashMap
import unnamed.AutoPlayBehavior
import unnamed.AutoPlayBehaviorProvider
import unnamed.UiElementFactory

data class VideoOptions(
    val autoPlayBehaviorProvider: AutoPlayBehaviorProvider = AlwaysLeaveBehavior(),
    val backBufferDurationMillis: Int = 0,
    val adOverlayViewFactory: UiElementFactory? = null,
    val maxBitrateKbps: Int = DEFAULT_MAX_BITRATE_KBPS,
    val qoeTrackingInfo: QoeTrackingInfo? = null,
    val useLastFrameAsThumbnail: Boolean = false,
) {
    enum class PlaybackLifecycleMode {
        USE_PAUSE_RESUME,
        USE_SUSPEND_RESTORE,
    }

    class ObservableAutoPlayBehaviorProvider(initialBehavior: AutoPlayBehavior) : AutoPlayBehaviorProvider {
        private var currentBehavior: AutoPlayBehavior = initialBehavior
        /**
         * A set backed by WeakHashMap holds listeners weakly. A listener that nothing else
         * references can be garbage collected and will stop getting callbacks without any error,
         * so callers must keep their own reference.
         */
        private val listeners: MutableSet<ResultPairListener> = Collections.newSetFromMap(WeakHashMap())

        fun addListener(listener: ResultPairListener) {
            listeners.add(listener)
        }

        fun removeListener(listener: ResultPairListener) {
            listeners.remove(listener)
        }

        override fun getBehavior(): AutoPlayBehavior = currentBehavior

        fun setBehavior(newBehavior: AutoPlayBehavior) {
            // Setting the behavior that is already current fires no callbacks.
            if (currentBehavior != newBehavior) {
                val oldBehavior = currentBehavior
                // The new value is stored before listeners are told, so a listener that calls
                // getBehavior sees the new behavior.
                currentBehavior = newBehavior

                // Listeners are called on a snapshot of the set, so a listener can add or remove
                // listeners during its callback without disturbing the loop.
                listeners.toList().forEach { listener ->
                    listener.onResult(oldBehavior, newBehavior)
                }
            }
        }
    }

    fun toBuilder(): Builder {
        return Builder(this)
    }

    override fun toString(): String {
        return "GfpNativeVideoOptions(autoPlayBehaviorProvider=$autoPlayBehaviorProvider, backBufferDurationMillis=$backBufferDurationMillis, adOverlayViewFactory=$adOverlayViewFactory, maxBitrateKbps=$maxBitrateKbps, qoeTrackingInfo=$qoeTrackingInfo, useLastFrameAsThumbnail=$useLastFrameAsThumbnail)"
    }

    /**
     * A mutable accumulator whose setters return the same builder for chaining. build makes a new
     * VideoOptions from the current fields, so using the builder later does not change options
     * already built.
     */
    class Builder {
        private var autoPlayBehaviorProvider: AutoPlayBehaviorProvider
        private var backBufferDurationMillis: Int
        private var adOverlayViewFactory: UiElementFactory?
        private var maxBitrateKbps: Int
        private var qoeTrackingInfo: QoeTrackingInfo?
        private var useLastFrameAsThumbnail: Boolean

        /**
         * Starts from the data-class defaults, so any field not set keeps its default, for example
         * maxBitrateKbps = 800.
         */
        constructor() : this(VideoOptions())

        constructor(options: VideoOptions) {
            this.autoPlayBehaviorProvider = options.autoPlayBehaviorProvider
            this.backBufferDurationMillis = options.backBufferDurationMillis
            this.adOverlayViewFactory = options.adOverlayViewFactory
            this.maxBitrateKbps = options.maxBitrateKbps
            this.qoeTrackingInfo = options.qoeTrackingInfo
            this.useLastFrameAsThumbnail = options.useLastFrameAsThumbnail
        }

        fun setAutoPlayBehaviorProvider(autoPlayBehaviorProvider: AutoPlayBehaviorProvider): Builder {
            this.autoPlayBehaviorProvider = autoPlayBehaviorProvider
            return this
        }

        fun setBackBufferDurationMillis(backBufferDurationMillis: Int): Builder {
            this.backBufferDurationMillis = backBufferDurationMillis
            return this
        }

        /**
         * Set AdOverlayViewFactory
         *
         * @param adOverlayViewFactory the UiElementFactory
         * @return [Builder]
         */
        fun setAdOverlayViewFactory(adOverlayViewFactory: UiElementFactory): Builder {
            this.adOverlayViewFactory = adOverlayViewFactory
            return this
        }

        fun setMaxBitrateKbps(maxBitrateKbps: Int): Builder {
            this.maxBitrateKbps = maxBitrateKbps
            return this
        }

        fun setQoeTrackingInfo(qoeTrackingInfo: QoeTrackingInfo): Builder {
            this.qoeTrackingInfo = qoeTrackingInfo
            return this
        }

        /**
         * Set whether last frame should be appeared as thumbnail
         *
         * @param useLastFrameAsThumbnail If true, appeared
         * @return [Builder]
         */
        fun setUseLastFrameAsThumbnail(useLastFrameAsThumbnail: Boolean): Builder {
            this.useLastFrameAsThumbnail = useLastFrameAsThumbnail
            return this
        }

        fun build(): VideoOptions {
            // The arguments are positional and must follow the constructor order.
            // backBufferDurationMillis and maxBitrateKbps are both Int, so swapping them would
            // still compile and would quietly give, say, a bitrate of 0 and a buffer of 800.
            return VideoOptions(
                autoPlayBehaviorProvider,
                backBufferDurationMillis,
                adOverlayViewFactory,
                maxBitrateKbps,
                qoeTrackingInfo,
                useLastFrameAsThumbnail
            )
        }
    }

    companion object {
        const val DEFAULT_MAX_BITRATE_KBPS = 800
        const val DEFAULT_BUFFER_THRESHOLD = 100
    }
}
