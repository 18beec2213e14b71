/*
 * Holds the state of one action button, its data, label and visibility, and shows the button only
 * while the player controller is hidden and the data carries both a label and a click-through URL.
 * As a ControllerObserver it gets onShow and onHide from the controller, and setActionButtonData
 * can arrive at any time, so each path recomputes visibility from the same two inputs.
 * onClickActionButton reads the current data to send its tracking URL.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.kakao.tv.player.common.delegate.Tracker
import com.kakao.tv.player.view.controller.ControllerObserver
import com.kakao.tv.player.view.models.ActionButtonData

class KTVActionViewModel : KTVViewModel(), ControllerObserver {
    private val actionButtonData = MutableLiveData<ActionButtonData?>()
    /**
     * Derived through the lifecycle map extension, so it is null when no data is set or the data
     * has no label.
     */
    val actionButtonText = actionButtonData.map { it?.buttonText }
    private val _isVisibleActionButton = MutableLiveData<Boolean>()

    val actionButtonThroughUrl: String?
        get() = actionButtonData.value?.buttonClickThroughUrl

    val isVisibleActionButton: LiveData<Boolean>
        get() = _isVisibleActionButton

    /**
     * Both parts must be non-empty: a label "Buy" with an empty click-through URL gives false, so
     * the button stays hidden.
     */
    private val hasValidBanner: Boolean get() = !actionButtonData.value?.buttonText.isNullOrEmpty() && !actionButtonThroughUrl.isNullOrEmpty()
    /**
     * Remembered so that data set while the controller is showing does not make the button visible
     * over it.
     */
    private var isVisibleController = false

    /**
     * Resets the controller flag to hidden as well, so the next setActionButtonData with valid
     * data shows the button at once.
     */
    override fun clear() {
        actionButtonData.value = null
        _isVisibleActionButton.value = false
        isVisibleController = false
    }

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        actionButtonText.removeObservers(lifecycleOwner)
        isVisibleActionButton.removeObservers(lifecycleOwner)
    }

    fun onClickActionButton() {
        // When no data is set this passes null.
        Tracker.send(actionButtonData.value?.buttonClickTrackingUrl)
    }

    override fun onHide() {
        _isVisibleActionButton.value = hasValidBanner
        isVisibleController = false
    }

    override fun onShow() {
        _isVisibleActionButton.value = false
        isVisibleController = true
    }

    fun setActionButtonData(actionButtonData: ActionButtonData?) {
        this.actionButtonData.value = actionButtonData
        // With the controller shown (true) the result is false whatever the data; with it hidden
        // and valid data the result is true.
        _isVisibleActionButton.value = !isVisibleController && hasValidBanner
    }
}
