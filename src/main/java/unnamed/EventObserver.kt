package unnamed

import androidx.lifecycle.Observer

/**
 * Observer of a screen's event LiveData: onEvent runs for each value that is set; a null value (an
 * event already cleared) is skipped.
 */
class EventObserver<T : Any>(private val onEvent: (T) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        value?.let(onEvent)
    }
}
