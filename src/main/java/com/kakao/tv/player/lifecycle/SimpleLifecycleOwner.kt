/*
 * Lifecycle owner driven by hand. Callers move its registry between CREATED, STARTED and DESTROYED
 * through the four methods. Observers on lifecycle receive the matching events.
 */
package com.kakao.tv.player.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class SimpleLifecycleOwner : LifecycleOwner {

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Created lazily the first time lifecycle or a state method is used. LifecycleRegistry expects
     * these calls on the main thread.
     */
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    fun onCreated() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    fun onStart() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * Stopping drops back to CREATED, the state below STARTED, which the registry reports to
     * observers as ON_STOP.
     */
    fun onStop() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }
}
