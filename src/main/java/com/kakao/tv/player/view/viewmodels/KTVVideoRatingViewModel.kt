/*
 * Decides when a content rating overlay is shown: for 3 seconds, once rating data exists and
 * contents are prepared, while the controller is hidden. viewState is SHOW while a coroutine on
 * the Main dispatcher counts remainTime down in 100 ms steps, DISAPPEAR when the count reaches
 * zero, and HIDE when the display is stopped, cleared or hidden by the controller. onShow and
 * onHide pause and resume the countdown by keeping remainTime, so time with the controller visible
 * does not count.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.tv.common.model.rating.Rating
import com.kakao.tv.player.utils.default
import com.kakao.tv.player.view.controller.ControllerObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class KTVVideoRatingViewModel : KTVViewModel(), ControllerObserver {

    enum class ViewState {
        SHOW,
        DISAPPEAR,
        HIDE
    }

    private var isContentsPrepared: Boolean = false
    private var isControllerShowing: Boolean = false
    /**
     * Milliseconds left to show. stopTimer keeps this value, so onHide can resume from it.
     */
    private var remainTime: Long = 0L
    private var timerJob: Job? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private val hasVideoRating : Boolean get() = _ratingData.value != null
    private fun isRunningTimer(): Boolean = timerJob != null

    private val _viewState: MutableLiveData<ViewState> =
        MutableLiveData<ViewState>().default(ViewState.HIDE)
    val viewState: LiveData<ViewState> = _viewState

    private val _ratingData = MutableLiveData<Rating?>()
    val ratingData: LiveData<Rating?> = _ratingData

    private fun startTimer() {
        timerJob?.cancel()
        // From 3000 the loop runs 30 times. timerJob stays set after DISAPPEAR, so isRunningTimer
        // remains true until stopTimer runs.
        timerJob = coroutineScope.launch {
            val interval = 100L
            while (remainTime > 0L) {
                delay(interval)
                remainTime = remainTime.minus(interval)
            }
            remainTime = 0L
            _viewState.value = ViewState.DISAPPEAR
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    override fun clear() {
        isContentsPrepared = false
        isControllerShowing = false
        stopTimer()
        remainTime = 0L
        _viewState.value = ViewState.HIDE
        _ratingData.value = null
    }

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        viewState.removeObservers(lifecycleOwner)
        ratingData.removeObservers(lifecycleOwner)
    }

    /**
     * Only the first call after clear counts. A non-zero start position stops this call from
     * starting the display, but a later setRatingData can still start it.
     */
    fun onContentsPrepared(startPosition: Long) {
        if(!isContentsPrepared) {
            isContentsPrepared = true
            if(startPosition > 0L) return
            if(hasVideoRating && !isControllerShowing && !isRunningTimer()) {
                remainTime = 3000L
                startTimer()
                _viewState.value = ViewState.SHOW
            }
        }
    }

    override fun onShow() {
        isControllerShowing = true
        // Hides the overlay only while a countdown exists. remainTime is kept for onHide.
        if (isRunningTimer()) {
            stopTimer()
            _viewState.value = ViewState.HIDE
        }
    }

    override fun onHide() {
        isControllerShowing = false
        // After a finished countdown or stopDisplay, remainTime is 0, so the overlay is not shown
        // again.
        if (remainTime > 0L) {
            startTimer()
            _viewState.value = ViewState.SHOW
        }
    }

    fun setRatingData(ratingData : Rating){
        _ratingData.value = ratingData
        // Rating data may arrive before or after onContentsPrepared. Whichever comes last starts
        // the 3-second display, if the controller is hidden and no timer exists.
        if(!hasVideoRating || isControllerShowing || !isContentsPrepared || isRunningTimer()){
            return
        }
        remainTime = 3000L
        startTimer()
        _viewState.value = ViewState.SHOW
    }

    /**
     * Zeroing remainTime stops onHide from resuming the display.
     */
    fun stopDisplay(){
        stopTimer()
        remainTime = 0L
        _viewState.value = ViewState.HIDE
    }

}
