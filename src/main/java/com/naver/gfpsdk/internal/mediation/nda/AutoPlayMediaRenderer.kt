/*
 * Drives auto-play of an ad's media from how much of its container is on screen. render stores the
 * container, styles its background and, unless the condition is Disabled, starts an exposure
 * observer and listens to the AdMuteView status. Each exposure entry is turned into a met or unmet
 * flag by the current ObservationCondition and passed to evaluateCondition, which uses the shared
 * pendingPlay, pendingRestart and focusLost flags to choose which overridable play or pause hook
 * to call. While the mute view's status is not IDLE, entries are stored but not evaluated. release
 * removes what render registered and replays a zeroed entry.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.naver.ads.visibility.ViewObserver
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.internal.AutoPlayBehaviors.ObservableAutoPlayBehaviorProvider
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.AutoPlayConfig.ControlType
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse
import com.naver.gfpsdk.internal.ResultPairListener
import com.naver.gfpsdk.internal.mediation.nda.MediaRenderingOptions.MediaBackgroundType
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AudioFocusListener
import unnamed.AudioFocusManager
import unnamed.AutoPlayBehaviorProvider
import unnamed.DefaultListener
import unnamed.MediaPlayerControls
import unnamed.ResolvedAutoPlayBehavior
import unnamed.ViewObserverEntry
import unnamed.Validate.checkState

open class AutoPlayMediaRenderer : AbstractNdaAd<MediaRenderingOptions>, ResultPairListener {

    /**
     * Resolves the behavior provider and config into a ConditionProvider;
     * defaultPercentageThreshold matters only when the control type is DEFAULT and the behavior is
     * not DefaultListener.
     */
    constructor(
        resolvedAd: NativeAdAssets,
        autoPlayBehaviorProvider: AutoPlayBehaviorProvider,
        autoPlayConfig: AutoPlayConfig,
        defaultPercentageThreshold: Int = 50
    ) : this(
        resolvedAd,
        createConditionProvider(
            autoPlayBehaviorProvider,
            autoPlayConfig,
            defaultPercentageThreshold
        )
    )

    /**
     * Without a provider the condition is Disabled, so render neither observes exposure nor
     * listens to the mute view.
     */
    constructor(
        resolvedAd: NativeAdAssets,
        observationConditionProvider: ConditionProvider = ObservationCondition.Disabled
    ) : super(resolvedAd) {
        observationCondition = observationConditionProvider
    }

    /**
     * Read through the provider on each access; for a DynamicConditionProvider every read calls
     * resolve() again, so two reads in one method can differ if the behavior changes between them.
     */
    protected val currentCondition: ObservationCondition
        get() = observationCondition.condition

    protected open val mediaType: GfpMediaType
        get() = GfpMediaType.UNKNOWN

    protected open val aspectRatio: Float
        get() = -1f

    protected open val extraParams: Map<String, String>
        get() = emptyMap()

    protected open val backgroundDrawable: Drawable?
        get() = null

    protected open val audioFocusController: AudioFocusManager?
        get() = null

    protected open val lazyMediaScope: MediaPlayerControls?
        get() = null

    protected open fun onForcePlayWhenReady(forcePlayWhenReady: Boolean? = null) {
    }

    protected open fun onPlayWhenReady(updatePlayWhenReady: Boolean) {
    }

    protected open fun onResponse(response: PersonalizedShoppingResponse) {
    }

    private var mediaContainer: ViewGroup? = null
    private var viewObserver: ViewObserver? = null
    private var ownerRef: WeakReference<AdMuteView>? = null
    protected var statusActive = false
        private set
    private val observationCondition: ConditionProvider
    /**
     * Last entry reported by the exposure observer, stored even while statusActive so it can be
     * replayed when the status returns to IDLE, the behavior changes or audio focus comes back.
     */
    protected var observerEntry = ViewObserverEntry(null, 0.0, 0, false, false, false, false)
    /**
     * Armed when playback was paused because the condition stopped being met; consumed by
     * onPlayRequested once the condition is met again.
     */
    protected val pendingPlay = AtomicBoolean(false)
    /**
     * Armed when the view went to the background while the condition was unmet; takes priority
     * over pendingPlay and is consumed by onForcePlayWhenReady.
     */
    protected val pendingRestart = AtomicBoolean(false)
    /**
     * Set on audio focus loss; while set, an unmet condition does not re-arm pendingPlay.
     */
    protected val focusLost = AtomicBoolean(false)

    protected open fun onPlayRequested() {
    }

    protected open fun onPauseRequested() {
    }

    /**
     * Kept as one instance so release can remove the same listener that render added.
     */
    private val renderingListener =
        AdMuteView.StatusChangeListener(::onStatusChanged)

    protected open fun createMediaView(context: Context): ViewGroup {
        return NdaMediaView(context)
    }

    /**
     * The map always holds the lazyMediaScope key; slotIndex is added only when non-null, as its
     * decimal string, so a slot index of 3 gives "3".
     */
    protected fun buildTrackingParams(
        renderingOptions: MediaRenderingOptions
    ): Map<String, String> {
        return mutableMapOf(
            "lazyMediaScope" to renderingOptions.lazyMediaScopeValue
                .playbackParameters
        ).also { params ->
            renderingOptions.slotIndex?.let {
                params["slotIndex"] = it.toString()
            }
        }
    }

    protected open fun onBehaviorChanged(
        old: ResolvedAutoPlayBehavior,
        updated: ResolvedAutoPlayBehavior
    ) {
    }

    /**
     * The observer is detached before the entry is reset, so no later callback overwrites the
     * zeroed entry.
     */
    override fun release() {
        super.release()
        detachObserver()
        observerEntry = ViewObserverEntry(null, 0.0, 0, false, false, false, false)
        statusActive = false
        ownerRef?.get()?.removeStatusChangeListener(renderingListener)
        ownerRef = null
        mediaContainer?.removeAllViews()
        mediaContainer = null
        // Replays the zeroed, non-intersecting entry so the current condition is evaluated as if
        // the view had left the screen, which calls a pause hook.
        onObserverEntryChanged(observerEntry)
        // A restart still pending after that replay becomes a pending play, so the next met
        // evaluation calls onPlayRequested instead of onForcePlayWhenReady.
        if (pendingRestart.compareAndSet(true, false)) {
            pendingPlay.set(true)
        }
        disableAudioFocus()
        (observationCondition as? DynamicConditionProvider)?.run {
            // Stops onResult calls from the dynamic behavior after release.
            dynamicBehavior.removeListener(this@AutoPlayMediaRenderer)
        }
    }

    override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: AdRenderer.RenderCallback
    ) {
        super.render(context, renderingOptions, callback)
        (observationCondition as? DynamicConditionProvider)?.run {
            // Subscribes to behavior changes so onResult can re-evaluate with the newly resolved
            // condition.
            dynamicBehavior.addListener(this@AutoPlayMediaRenderer)
        }
        val container = renderingOptions.mediaViewValue.also {
            mediaContainer = it
        }
        (container as? BlurContainer)?.clearBlur()
        when (renderingOptions.mediaBackgroundTypeValue) {
            MediaBackgroundType.BLACK -> container.setBackgroundColor(Color.BLACK)
            MediaBackgroundType.BLUR -> {
                val drawable = backgroundDrawable
                // With a drawable but a container that is not a BlurContainer, the container keeps
                // whatever background it already had.
                if (drawable != null) {
                    (container as? BlurContainer)?.setBlurDrawable(drawable)
                } else {
                    container.setBackgroundColor(Color.BLACK)
                }
            }

            MediaBackgroundType.NONE -> container.setBackgroundColor(Color.TRANSPARENT)
            else -> Unit
        }
        // Disabled skips both exposure observation and mute-view listening, so no play or pause
        // hook is driven by visibility.
        if (currentCondition != ObservationCondition.Disabled) {
            observeExposure(container)
            renderingOptions.adMuteViewValue?.let { muteView ->
                onStatusChanged(muteView.status)
                muteView.addStatusChangeListener(renderingListener)
                ownerRef = WeakReference(muteView)
            }
        }
    }

    /**
     * Maps an entry to a met flag: a ratio of 0.42 gives 42.0, which fails a threshold of 50,
     * while 0.5 gives 50.0 and passes; Immediate and Disabled fall to the else branch and are
     * never met.
     */
    protected fun onObserverEntryChanged(viewObserverEntry: ViewObserverEntry) {
        val fraction = viewObserverEntry.intersectingRatio * 100
        val percentMet = fraction.let {
            when (currentCondition) {
                is ObservationCondition.PercentageThreshold ->
                    fraction >= (currentCondition as ObservationCondition.PercentageThreshold).threshold
                ObservationCondition.CenterHorizontal ->
                    viewObserverEntry.isFullyIntersectingCenterHorizontal
                ObservationCondition.CenterVertical ->
                    viewObserverEntry.isFullyIntersectingCenterVertical
                ObservationCondition.FullyCentered ->
                    viewObserverEntry.isFullyIntersectingCenterVertical &&
                        viewObserverEntry.isFullyIntersectingCenterHorizontal
                else -> false
            }
        }
        val inBackground = viewObserverEntry.inBackground
        val isIntersecting = viewObserverEntry.isIntersecting
        if (currentCondition != ObservationCondition.Disabled) {
            evaluateCondition(percentMet, inBackground, isIntersecting)
        }
    }

    /**
     * Callers guard against Disabled, so checkState fails only on a direct call in that state.
     * Example with threshold 50: the view drops to 30% in the foreground, pendingPlay goes false
     * to true and onPlayWhenReady(false) pauses; it returns to 60%, pendingPlay goes true to false
     * and onPlayRequested resumes.
     */
    protected open fun evaluateCondition(
        isMetCondition: Boolean,
        isInBackground: Boolean,
        isIntersecting: Boolean
    ) {
        checkState(currentCondition != ObservationCondition.Disabled)
        // Immediate never starts playback here; it only pauses when the view stops intersecting.
        if (currentCondition == ObservationCondition.Immediate) {
            if (!isIntersecting) {
                onPlayWhenReady(false)
            }
            return
        }
        when {
            isMetCondition -> {
                when {
                    // A pending restart wins over a pending play, and either one clears focusLost
                    // so a later unmet evaluation can re-arm pendingPlay.
                    pendingRestart.compareAndSet(true, false) -> {
                        focusLost.set(false)
                        onForcePlayWhenReady()
                    }

                    pendingPlay.compareAndSet(true, false) -> {
                        focusLost.set(false)
                        onPlayRequested()
                    }
                }
            }

            else -> {
                when {
                    isInBackground -> {
                        // Only the first background entry pauses; later background entries find
                        // pendingRestart already set and do nothing.
                        if (pendingRestart.compareAndSet(false, true)) {
                            onPauseRequested()
                        }
                    }

                    else -> {
                        when {
                            // Returning to the foreground still unmet consumes the restart with
                            // onForcePlayWhenReady(false) instead of starting playback.
                            pendingRestart.compareAndSet(true, false) -> {
                                focusLost.set(false)
                                onForcePlayWhenReady(false)
                            }

                            else -> {
                                // While audio focus is lost, playback is not re-armed.
                                when {
                                    // Arms pendingPlay once and pauses playback; if already
                                    // armed, a non-intersecting view is paused instead.
                                    !focusLost.get() && pendingPlay.compareAndSet(false, true) ->
                                        onPlayWhenReady(false)

                                    !isIntersecting -> onPlayWhenReady(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The resolved condition may differ after a behavior change, so the stored entry is
     * re-evaluated unless the mute view status currently suppresses evaluation.
     */
    final override fun onResult(
        old: ResolvedAutoPlayBehavior,
        updated: ResolvedAutoPlayBehavior
    ) {
        onBehaviorChanged(old, updated)
        if (!statusActive) {
            onObserverEntryChanged(observerEntry)
        }
    }

    /**
     * A non-IDLE status is evaluated as unmet, in the foreground and not intersecting, which
     * pauses playback; on return to IDLE, Immediate and Disabled just drop any pending play, and
     * other conditions replay the stored entry.
     */
    private fun onStatusChanged(status: SheetState2) {
        statusActive = status != SheetState2.IDLE
        if (statusActive) {
            evaluateCondition(
                isMetCondition = false,
                isInBackground = false,
                isIntersecting = false
            )
        } else if (currentCondition == ObservationCondition.Immediate ||
            currentCondition == ObservationCondition.Disabled
        ) {
            pendingPlay.set(false)
        } else {
            onObserverEntryChanged(observerEntry)
        }
    }

    /**
     * The callback evaluates the new entry before storing it, and stores it even while
     * statusActive; observation starts only if an observer was returned.
     */
    private fun observeExposure(targetView: View) {
        ViewObserver.addExposureChangeObserver(targetView) { _, newEntry ->
            if (!statusActive) {
                onObserverEntryChanged(newEntry)
            }
            observerEntry = newEntry
        }.also {
            viewObserver = it
        }?.observe()
    }

    private fun detachObserver() {
        viewObserver?.disconnect()
        viewObserver = null
    }

    protected fun disableAudioFocus() {
        audioFocusController?.disable()
    }

    /**
     * Loss pauses playback and blocks re-arming; onAudioFocusNone acts only after a loss,
     * re-arming pendingPlay and replaying the stored entry so playback resumes if the condition is
     * already met.
     */
    protected fun enableAudioFocus() {
        audioFocusController?.enable(object : AudioFocusListener {

            override fun onAudioFocusLoss() {
                focusLost.set(true)
                onPlayWhenReady(false)
            }

            override fun onAudioFocusNone() {
                if (focusLost.compareAndSet(true, false)) {
                    pendingPlay.set(true)
                    if (!statusActive) {
                        onObserverEntryChanged(observerEntry)
                    }
                }
            }
        })
    }

    private companion object {

        /**
         * Observable providers get a DynamicConditionProvider that resolves on every read; any
         * other provider is resolved once, here, and the resulting condition is fixed.
         */
        private fun createConditionProvider(
            autoPlayBehaviorProvider: AutoPlayBehaviorProvider,
            autoPlayConfig: AutoPlayConfig,
            defaultPercentageThreshold: Int = 50
        ): ConditionProvider {
            return when (autoPlayBehaviorProvider) {
                is ObservableAutoPlayBehaviorProvider -> {
                    DynamicConditionProvider(
                        autoPlayBehaviorProvider,
                        autoPlayConfig,
                        defaultPercentageThreshold
                    )
                }

                else -> {
                    createCondition(
                        autoPlayBehaviorProvider.resolve(),
                        autoPlayConfig,
                        defaultPercentageThreshold
                    )
                }
            }
        }

        /**
         * A DefaultListener behavior yields Immediate whatever the config says; otherwise the
         * control type chooses, and this never yields Disabled, CenterHorizontal or FullyCentered.
         */
        private fun createCondition(
            resolvedAutoPlayBehavior: ResolvedAutoPlayBehavior,
            autoPlayConfig: AutoPlayConfig,
            defaultPercentageThreshold: Int
        ): ObservationCondition {
            if (resolvedAutoPlayBehavior == DefaultListener) {
                return ObservationCondition.Immediate
            }
            return when (autoPlayConfig.autoPlayControlType) {
                ControlType.DEFAULT ->
                    ObservationCondition.PercentageThreshold(defaultPercentageThreshold)
                ControlType.CENTER_VERTICAL_LINE_MET ->
                    ObservationCondition.CenterVertical
            }
        }
    }

    interface ObservationCondition :
        ConditionProvider {

        /**
         * Each condition is its own provider, so a fixed condition can be passed wherever a
         * ConditionProvider is expected.
         */
        override val condition: ObservationCondition
            get() = this

        object Immediate : ObservationCondition

        object CenterHorizontal : ObservationCondition

        object FullyCentered : ObservationCondition

        object CenterVertical : ObservationCondition

        /**
         * threshold is a percentage compared with intersectingRatio times 100.
         */
        class PercentageThreshold(
            val threshold: Int
        ) : ObservationCondition

        // No exposure observation at all.
        object Disabled : ObservationCondition
    }

    interface ConditionProvider {
        val condition: ObservationCondition
    }

    // Re-resolves the condition on each access, as the behavior may change at runtime.
    private class DynamicConditionProvider(
        val dynamicBehavior: ObservableAutoPlayBehaviorProvider,
        private val autoPlayConfig: AutoPlayConfig,
        private val defaultThreshold: Int
    ) : ConditionProvider {
        /**
         * Not cached, so each read reflects the behavior's latest resolve() result.
         */
        override val condition: ObservationCondition
            get() = createCondition(
                dynamicBehavior.resolve(),
                autoPlayConfig,
                defaultThreshold
            )
    }
}
