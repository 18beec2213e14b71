/*
 * Forwards lifecycle events from a weakly held Lifecycle to an AdFitLifecycleListener until it is
 * disposed or destroyed. Construction calls onAttach first. Then, for an already destroyed
 * lifecycle, it reports ON_DESTROY and onDestroy at once; otherwise it registers itself as an
 * observer. After ON_DESTROY the listener gets onDestroy and this observer is disposed. The
 * listener reference also serves as the released flag.
 */
package com.kakao.adfit.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.State.DESTROYED
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.kakao.adfit.util.AdFitDisposable
import com.kakao.adfit.util.AdFitLifecycleListener
import java.lang.ref.WeakReference

/**
 * [AdFitLifecycleListener]를 래핑하는 [LifecycleObserver] 구현.
 */
internal class AdFitLifecycleObserver(
    lifecycle: Lifecycle,
    observer: AdFitLifecycleListener
) : LifecycleObserver, AdFitDisposable {

    private val lifecycleRef = WeakReference(lifecycle)
    private var observer: AdFitLifecycleListener? = observer

    init {
        observer.onAttach(this)
        // onAttach may dispose this observer, so registration is skipped if that happened.
        if (!isReleased()) {
            if (lifecycle.currentState === DESTROYED) {
                observer.onLifecycleEvent(ON_DESTROY)
                notifyDestroyed()
            } else {
                lifecycle.addObserver(this)
            }
        }
    }

    private fun notifyDestroyed() {
        val observer = this.observer
        if (observer != null) {
            // dispose runs before onDestroy, so the listener sees this observer already released.
            // A later ON_DESTROY then cannot notify it a second time.
            dispose()
            observer.onDestroy()
        }
    }

    override fun dispose() {
        if (observer != null) {
            observer = null
            // Removal is skipped when the Lifecycle has already been garbage collected.
            lifecycleRef.get()?.removeObserver(this)
        }
    }

    override fun isReleased(): Boolean {
        return observer == null
    }

    /**
     * AdFitLifecycleObserver 생성과 함께 [LifecycleObserver]로 등록된 관찰객체의 응답 메소드.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        val observer = this.observer
        if (observer != null) {
            // notify lifecycle change
            observer.onLifecycleEvent(event)
            if (event == ON_DESTROY) {
                // notify destroyed
                notifyDestroyed()
            }
        } else {
            // unregister observer (released!)
            source.lifecycle.removeObserver(this)
        }
    }

}
