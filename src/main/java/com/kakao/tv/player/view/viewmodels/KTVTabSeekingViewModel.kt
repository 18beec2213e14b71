/*
 * Turns double taps on the left or right of the player into backward or forward seeks of 10
 * seconds each, and adds up repeated taps into one presenter.seekTo call. handlePlayerDoubleTap
 * drives everything. The first tap creates a DynamicTimerTask with a 500 ms delay. Further taps in
 * the same direction grow the two offsets and re-arm the task. The task body seeks and shows the
 * total seconds. Only the show methods set leftSeeking or rightSeeking to a value, and each clears
 * the other, so at most one is non-null. A main-looper Handler clears both 1 s after the latest
 * message.
 */
package com.kakao.tv.player.view.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.tv.player.utils.default
import com.kakao.tv.player.utils.timer.DynamicTimerTask
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class KTVTabSeekingViewModel(val presenter: KakaoTVPlayerPresenter): KTVViewModel() {

    /**
     * Non-null while a tap window is pending; isDoubleTabSeekTimerRunning reports this.
     */
    private var tabTimerTask: DynamicTimerTask? = null
    private var moveToDisplayMillisSec: Long = 0
    /**
     * Signed offset actually applied, clamped to the range from -currentPosition to duration -
     * currentPosition - 1000.
     */
    private var moveToMillisSecVector: Long = 0
    private val _leftSeeking: MutableLiveData<Int?> = MutableLiveData<Int?>().default(null)
    val leftSeeking: LiveData<Int?> get() = _leftSeeking
    private val _rightSeeking: MutableLiveData<Int?> = MutableLiveData<Int?>().default(null)
    val rightSeeking: LiveData<Int?> get() = _rightSeeking
    private val removeMessageRunnable = Runnable {
        _leftSeeking.value = null
        _rightSeeking.value = null
    }
    private val handler = Handler(Looper.getMainLooper())

    private fun isEndOfBuffer(): Boolean {
        // Taps are ignored within 1500 ms of either end. For example, with duration 60000 and
        // position 59000, a right tap does nothing.
        return presenter.duration - presenter.currentPosition <= 1500
    }

    private fun isStartOfBuffer(): Boolean {
        return presenter.currentPosition <= 1500
    }

    private fun showLeftSeekingMessage(seconds: Int, duration: Long = 1000) {
        _rightSeeking.value = null
        _leftSeeking.value = seconds
        handler.removeCallbacks(removeMessageRunnable)
        handler.postDelayed(removeMessageRunnable, duration)
    }

    private fun showRightSeekingMessage(seconds: Int, duration: Long = 1000) {
        _leftSeeking.value = null
        _rightSeeking.value = seconds
        handler.removeCallbacks(removeMessageRunnable)
        handler.postDelayed(removeMessageRunnable, duration)
    }

    override fun clear() {
        removeSeekingMessage()
    }

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        _leftSeeking.removeObservers(lifecycleOwner)
        _rightSeeking.removeObservers(lifecycleOwner)
    }

    fun handlePlayerDoubleTap(isLeftTap: Boolean) {
        // A tap opposite to a pending direction fails the check below and goes to the else branch,
        // which restarts both offsets at 10 s in the new direction.
        if ((isLeftTap && isStartOfBuffer()) || (!isLeftTap && isEndOfBuffer())) {
            return
        }
        // A further tap in the same direction while the timer runs accumulates the seek amount
        if (tabTimerTask != null && ((isLeftTap && moveToMillisSecVector <= 0) || (!isLeftTap && moveToMillisSecVector >= 0))) {
            val total = presenter.duration
            val current = presenter.currentPosition
            val minusMilli = -current
            val plusMilli = total - current - 1000L
            // Example with position 30000: minusMilli is -30000. Left taps move the display offset
            // -10000, -20000, -30000, then it stays, because -30000 is not greater than -30000.
            // The vector would become -40000 but is clamped back to -30000.
            if (moveToDisplayMillisSec > minusMilli && moveToDisplayMillisSec < plusMilli) {
                moveToDisplayMillisSec += if (isLeftTap) -10000L else 10000L
            }
            moveToMillisSecVector += if (isLeftTap) -10000L else 10000L
            moveToMillisSecVector = if (isLeftTap) {
                max(minusMilli, moveToMillisSecVector)
            } else {
                min(plusMilli, moveToMillisSecVector)
            }
            if (isLeftTap) {
                showLeftSeekingMessage((abs(moveToDisplayMillisSec) / 1000).toInt())
            } else {
                showRightSeekingMessage((abs(moveToDisplayMillisSec) / 1000).toInt())
            }
            // Re-arms the task with the same 500 ms delay, so the seek waits for the latest tap.
            tabTimerTask?.reset()
            tabTimerTask?.runDelayed(500, TimeUnit.MILLISECONDS)
        } else {
            tabTimerTask = DynamicTimerTask {
                // The task drops its own reference first, so a tap arriving after this point
                // starts a new window.
                tabTimerTask?.release()
                tabTimerTask = null
                try {
                    val abs = abs(moveToMillisSecVector)
                    val absSeek = abs(moveToDisplayMillisSec)
                    // The target is recomputed from the position when the task fires. Backward
                    // stops at 0 and forward at duration - 1000. For example, position 5000 with a
                    // vector of -10000 gives max(0, -5000) = 0.
                    val fixedMoveToMillisSecVector = if (moveToMillisSecVector < 0) {
                        Math.max(0L, presenter.currentPosition - abs)
                    } else {
                        Math.min(presenter.currentPosition + abs, presenter.duration - 1000)
                    }
                    presenter.sendSeekingLog(isLeftTap)
                    presenter.seekTo(fixedMoveToMillisSecVector, true)
                    // Shows the total seconds from the display offset, which can differ from the
                    // clamped seek amount.
                    if (absSeek > 0) {
                        if (isLeftTap) {
                            showLeftSeekingMessage((absSeek / 1000).toInt())
                        } else {
                            showRightSeekingMessage((absSeek / 1000).toInt())
                        }
                    }
                    // Both offsets are reset so the next window starts from zero.
                    moveToDisplayMillisSec = 0
                    moveToMillisSecVector = 0
                } catch (e: Throwable) {
                    return@DynamicTimerTask
                }
            }
            // The first tap only seeds the offsets. No message appears until a second tap or until
            // the task fires.
            moveToDisplayMillisSec = if (isLeftTap) -10000L else 10000L
            moveToMillisSecVector = moveToDisplayMillisSec
            tabTimerTask?.runDelayed(500, TimeUnit.MILLISECONDS)
        }
    }

    fun isDoubleTabSeekTimerRunning(): Boolean = tabTimerTask != null

    /**
     * Writes null only to fields that hold a value, so observers are not notified of a repeated
     * null, and cancels any pending auto-clear.
     */
    fun removeSeekingMessage() {
        if (_leftSeeking.value != null) {
            _leftSeeking.value = null
        }
        if (_rightSeeking.value != null) {
            _rightSeeking.value = null
        }
        handler.removeCallbacks(removeMessageRunnable)
    }
}
