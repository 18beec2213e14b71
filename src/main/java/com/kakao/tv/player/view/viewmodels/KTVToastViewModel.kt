/*
 * Shows one toast text through message and clears it after a caller-given duration, using a
 * main-looper Handler. Each showToastMessage replaces the text and restarts the timeout, and
 * removeToastMessage or clear hides it at once.
 */
package com.kakao.tv.player.view.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.tv.player.utils.default

internal class KTVToastViewModel : KTVViewModel() {
    private val _message: MutableLiveData<String?> = MutableLiveData<String?>().default(null)
    val message: LiveData<String?> get() = _message
    private val removeMessageRunnable = Runnable { _message.value = null }
    private val handler = Handler(Looper.getMainLooper())

    override fun clear() {
        removeToastMessage()
    }

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        _message.removeObservers(lifecycleOwner)
    }

    fun removeToastMessage() {
        // Returns early when nothing is shown. A pending runnable left here would only set null
        // again.
        if (_message.value == null) return
        _message.value = null
        handler.removeCallbacks(removeMessageRunnable)
    }

    fun showToastMessage(message: String, duration: Long) {
        _message.value = message
        // Cancels the previous timeout, so a new message lasts its full duration.
        handler.removeCallbacks(removeMessageRunnable)
        handler.postDelayed(removeMessageRunnable, duration)
    }
}
