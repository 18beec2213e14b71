package net.daum.mf.login.ui.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Lifecycle for a view holder that follows a bound lifecycle and ends for good once DESTROYED.
 */
internal class ViewHolderLifecycleOwner : LifecycleOwner {

    // 실제 LifecycleOwner 와 같이 Lifecycle 객체를 상속받지만, 어디서든 직접 setState 를 호출할 수 있음
    private val registry = LifecycleRegistry(this)

    // 항상 registry 를 반환
    override val lifecycle: LifecycleRegistry get() = registry

    // 바인딩된 Lifecycle 객체를 갖고 있음
    private var boundLifecycle: Lifecycle? = null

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

            // The bound lifecycle ending destroys this owner too, instead of only moving to
            // DESTROYED state.
            override fun onDestroy(owner: LifecycleOwner) {
                unbind()
            }
        }

    // DESTROYED 상태가 아니면 CREATED 상태로 변경
    fun init() {
        // DESTROYED is final; reuse after it is ignored.
        if (registry.currentState == Lifecycle.State.DESTROYED) return
        registry.currentState = Lifecycle.State.CREATED
    }

    // 주어진 lifecycle 의 상태를 따라가고, lifecycle 이 없으면 바로 STARTED 상태로 변경
    fun bind(lifecycle: Lifecycle? = null) {
        // DESTROYED 상태에서는 bind 하지 않음
        if (registry.currentState == Lifecycle.State.DESTROYED) return

        // Only one lifecycle is followed at a time; the old observer is dropped before the new one
        // is added.
        boundLifecycle?.removeObserver(observer)
        boundLifecycle = lifecycle
        // Adding the observer replays events up to the lifecycle's current state, so this owner
        // catches up at once.
        if (lifecycle != null) lifecycle.addObserver(observer)
        else registry.currentState = Lifecycle.State.STARTED
    }

    // bind 에 사용된 lifecycle 을 해제시, 이 객체를 DESTROYED 상태로 변경시킴
    fun unbind() {
        // Calling unbind twice does nothing.
        if (registry.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        boundLifecycle?.removeObserver(observer)
        boundLifecycle = null
        // 최종 상태가 INITIALIZED 인 상태에서는 변경이 불가능하므로 예외처리
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // From INITIALIZED the registry cannot move straight to DESTROYED, so such an owner
            // stays INITIALIZED.
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }

    val isDestroyed: Boolean get() = registry.currentState == Lifecycle.State.DESTROYED

}
