package com.kakao.adfit.util

import androidx.lifecycle.Lifecycle

/**
 * Listens to the lifecycle that an ad is tied to: [onAttach] hands over the registration (to
 * dispose of it early), then every lifecycle event, and [onDestroy] once at the end.
 */
interface AdFitLifecycleListener {
    fun onAttach(disposable: AdFitDisposable)

    fun onLifecycleEvent(event: Lifecycle.Event)

    fun onDestroy()
}
