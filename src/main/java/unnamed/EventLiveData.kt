package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A live data for one-off events: a value that is set reaches the observers once, and is not
 * handed again to an observer that starts observing later (after a rotation, for example).
 * [call] sends an event that carries no value ([Unit]), for the events of type Unit.
 */
open class EventLiveData<T> : MutableLiveData<T>() {
    private val pending = java.util.concurrent.atomic.AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun call() {
        setValue(Unit as T)
    }
}
