package net.daum.mf.login.ui.login

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Lifecycle that follows parentLifecycle but can be ended early with close().
 */
internal class CloseableLifecycleOwner(parentLifecycle: Lifecycle) : LifecycleOwner {

    // 실제 LifecycleOwner 와 같이 Lifecycle 객체를 상속받지만, 어디서든 직접 setState 를 호출할 수 있음
    private val registry = LifecycleRegistry(this)

    // 항상 registry 를 반환
    override val lifecycle: Lifecycle get() = registry

    // 바인딩된 Lifecycle 객체를 갖고 있음
    private val parentLifecycle: Lifecycle = parentLifecycle

    // 바인딩된 Lifecycle 객체의 상태 변경시 이 객체도 상태 변경을 따라감
    private val observer =
        object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            }

            override fun onStart(owner: LifecycleOwner) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }

            override fun onResume(owner: LifecycleOwner) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            override fun onPause(owner: LifecycleOwner) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }

            override fun onStop(owner: LifecycleOwner) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }

            // The parent ending closes this owner, which also removes the observer.
            override fun onDestroy(owner: LifecycleOwner) {
                close()
            }
        }


    init {
        // 부모 Lifecycle 이 DESTROYED 상태가 아니면 부모의 상태를 따라감
        if (parentLifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            // Adding the observer replays the parent's events up to its current state.
            parentLifecycle.addObserver(observer)
        }
        else {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }

    /**
     * Calling close more than once sets DESTROYED again with no further effect.
     */
    fun close() {
        parentLifecycle.removeObserver(observer)
        // Moving a registry from INITIALIZED to DESTROYED throws, so close before any parent event
        // can fail.
        registry.currentState = Lifecycle.State.DESTROYED
    }

}
