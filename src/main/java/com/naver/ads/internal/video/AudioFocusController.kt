/*
 * Tracks audio focus for one video player by sending a reusable AudioFocusRequest to the platform
 * AudioManager and recording the outcome as a FOCUS_* state. The system's focus callbacks are
 * posted to the given Handler and mapped onto that state and onto the registered callbacks. A
 * companion holds two weak sets shared by every instance, enabled controllers and active
 * controllers. When the last active controller abandons focus, every other enabled controller
 * receives onAudioFocusNone. enable must come first, because requestAudioFocus and
 * abandonAudioFocusIfHeld return early while the controller is disabled.
 */
package com.naver.ads.internal.video

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler
import androidx.annotation.IntDef
import androidx.media.AudioAttributesCompat
import com.naver.ads.NasLogger
import unnamed.AudioFocusChangeCallbacks
import unnamed.AudioFocusManager
import unnamed.Validate.checkNotNull
import java.util.Collections
import java.util.WeakHashMap

internal class AudioFocusController(
    context: Context,
    eventHandler: Handler
) : AudioFocusManager {

    private val audioManager: AudioManager
    private val focusChangeListener: FocusChangeListener
    /**
     * Built lazily on the first request and reused after that; it is rebuilt only when it is null
     * or focusRequestStale is set.
     */
    private var focusRequest: AudioFocusRequest? = null
    /**
     * When true, the next request rebuilds from the existing request through Builder(it) and
     * reapplies the attributes, the ducking flag and the listener; it is cleared after the
     * rebuild.
     */
    private var focusRequestStale = false
    /**
     * Set by enable and cleared by disable and reset; other controllers read it through
     * getAudioFocusChangeCallbacks when they send onAudioFocusNone.
     */
    private var callback: AudioFocusChangeCallbacks? = null
    private var enabled = false
    private val audioAttributes: AudioAttributesCompat

    @FocusState
    private var focusState = FOCUS_NONE

    @FocusType
    private var focusDurationHint = TYPE_NONE

    private fun setFocusState(@FocusState audioFocusState: Int) {
        if (focusState == audioFocusState) return
        focusState = audioFocusState
    }

    init {
        audioManager = checkNotNull(context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // Every system focus change is posted to eventHandler, so handleFocusChange runs on that
        // handler's thread rather than on the caller's.
        focusChangeListener = FocusChangeListener(eventHandler)
        audioAttributes = AudioAttributesCompat.Builder()
            .setUsage(1)
            .setContentType(3)
            .build()
        focusState = FOCUS_NONE
        focusDurationHint = TYPE_NONE
    }

    /**
     * Only registers this controller and sets the hint; focus is not requested until
     * requestAudioFocus is called.
     */
    override fun enable(callback: AudioFocusChangeCallbacks) {
        enabled = true
        focusDurationHint = TYPE_GAIN
        this.callback = callback

        addEnabledManager(this)
    }

    /**
     * The abandon has to run before enabled becomes false, because abandonAudioFocusIfHeld does
     * nothing while the controller is disabled.
     */
    override fun disable() {
        abandonAudioFocusIfHeld()
        callback = null
        removeEnabledManager(this)
        enabled = false
    }

    /**
     * A granted result gives FOCUS_GAINED, and any other result gives FOCUS_NONE; in both cases
     * the controller is added to activeManagers.
     */
    override fun requestAudioFocus() {
        if (!enabled)
            return
        val focusGainResult = requestFocusRequest()
        if (focusGainResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            setFocusState(FOCUS_GAINED)
        } else {
            setFocusState(FOCUS_NONE)
        }
        activeManagers.add(this)
    }

    /**
     * Example: A and B are enabled and only A is active. When A abandons, activeManagers becomes
     * empty and B receives onAudioFocusNone. If B were also active, no controller would be
     * notified.
     */
    override fun abandonAudioFocusIfHeld() {
        if (!enabled)
            return
        abandonFocusRequest()
        activeManagers.remove(this)
        setFocusState(FOCUS_NONE)
        notifyOthersFocusNone(this)
    }

    /**
     * AUDIOFOCUS_LOSS only notifies the callback and leaves focusState as it is. A transient loss
     * notifies the callback and sets FOCUS_LOST. A duckable loss sets FOCUS_DUCKED without any
     * callback. A gain sets FOCUS_GAINED.
     */
    private fun handleFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                callback?.onAudioFocusLoss()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                callback?.onAudioFocusLoss()
                setFocusState(FOCUS_LOST)
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                setFocusState(FOCUS_DUCKED)
            }

            AudioManager.AUDIOFOCUS_GAIN -> {
                setFocusState(FOCUS_GAINED)
            }

            else -> {
                NasLogger.w(TAG, "Unknown focus change type: $focusChange")
            }
        }
    }

    override fun getAudioFocusChangeCallbacks(): AudioFocusChangeCallbacks? {
        return callback
    }

    /**
     * Abandons focus and drops the callback, but unlike disable it leaves the controller enabled
     * and registered in enabledManagers.
     */
    private fun reset() {
        abandonAudioFocusIfHeld()
        callback = null
    }

    /**
     * maintains audio focus references across all [@link AudioFocusController] instances
     */
    companion object {
        private const val TAG = "g"

        const val FOCUS_NONE = 0
        const val FOCUS_GAINED = 1
        const val FOCUS_LOST = 2
        const val FOCUS_DUCKED = 3

        const val TYPE_NONE = 0
        const val TYPE_GAIN = 1
        const val TYPE_GAIN_TRANSIENT = 2
        const val TYPE_GAIN_TRANSIENT_MAY_DUCK = 3
        const val TYPE_EXCLUSIVE = 4

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(TYPE_NONE, TYPE_GAIN, TYPE_GAIN_TRANSIENT, TYPE_GAIN_TRANSIENT_MAY_DUCK, TYPE_EXCLUSIVE)
        annotation class FocusType

        @IntDef(FOCUS_NONE, FOCUS_GAINED, FOCUS_LOST, FOCUS_DUCKED)
        @Retention(AnnotationRetention.SOURCE)
        annotation class FocusState

        /**
         * Both sets are backed by a WeakHashMap, so an entry disappears once its controller is
         * garbage collected; the sets are shared by all instances and are not synchronized.
         */
        private val activeManagers: MutableSet<AudioFocusManager> =
            Collections.newSetFromMap(WeakHashMap())
        private val enabledManagers: MutableSet<AudioFocusManager> =
            Collections.newSetFromMap(WeakHashMap())

        /**
         * Returns the live set under a read-only type, so callers see later additions and
         * removals.
         */
        fun getActiveManagers(): Set<AudioFocusManager> {
            return activeManagers
        }

        private fun getEnabledManagers(): MutableSet<AudioFocusManager> {
            return enabledManagers
        }

        private fun noActiveManagers() = getActiveManagers().isEmpty()

        fun addEnabledManager(vm: AudioFocusManager) {
            getEnabledManagers().add(vm)
        }

        fun removeEnabledManager(vm: AudioFocusManager) {
            getEnabledManagers().remove(vm)
        }

        private fun notifyOthersFocusNone(ignore: AudioFocusManager) {
            if (noActiveManagers()) {
                val enablePlayers = getEnabledManagers().filter { it != ignore }
                for (other in enablePlayers) {
                    other.getAudioFocusChangeCallbacks()?.onAudioFocusNone()
                }
            }
        }
    }

    private inner class FocusChangeListener(
        private val handler: Handler
    ) : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            handler.post { handleFocusChange(focusChange) }
        }
    }

    /**
     * A stream-based request on STREAM_MUSIC with the current hint, using the same listener as the
     * request-object path.
     */
    private fun requestLegacyFocus(): Int {
        return audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, focusDurationHint)
    }

    private fun requestFocusRequest(): Int {
        if (focusRequest == null || focusRequestStale) {
            val AudioAttributesWrapper = focusRequest?.let {
                AudioFocusRequest.Builder(it)
            } ?: AudioFocusRequest.Builder(focusDurationHint)
            // checkNotNull throws if the unwrapped attributes are not a platform AudioAttributes.
            // setWillPauseWhenDucked(false) lets the system lower the volume on a duck instead of
            // expecting the listener to pause.
            focusRequest = AudioAttributesWrapper
                .setAudioAttributes(checkNotNull(audioAttributes.unwrap() as? AudioAttributes))
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(focusChangeListener)
                .build()
            focusRequestStale = false
        }
        // The branch above assigns focusRequest whenever it was null, so it is non-null here.
        return audioManager.requestAudioFocus(focusRequest!!)
    }

    private fun abandonLegacyFocus() {
        audioManager.abandonAudioFocus(focusChangeListener)
    }

    /**
     * Does nothing when no request was ever built, for example if focus was never requested.
     */
    private fun abandonFocusRequest() {
        focusRequest?.let {
            audioManager.abandonAudioFocusRequest(it)
        }
    }

}
