/*
 * Provides LiveData map, switchMap and distinctUntilChanged built on MediatorLiveData: each result
 * observes its source through addSource and updates only while the result itself is active. The
 * lambda forms seed the result from an already initialized source; the arch-core Function forms do
 * not, and DeprecationLevel.HIDDEN hides them from new callers.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

@Deprecated(
    message = "Use kotlin functions, instead of outdated arch core Functions",
    level = DeprecationLevel.HIDDEN,
)
public fun <X, Y> LiveData<X>.map(transform: Function<X, Y>): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { x -> result.value = transform.apply(x) }
    return result
}

@Deprecated(
    message = "Use kotlin functions, instead of outdated arch core Functions",
    level = DeprecationLevel.HIDDEN,
)
public fun <X, Y> LiveData<X>.switchMap(transform: Function<X, LiveData<Y>>): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this, object : Observer<X> {
        var liveData: LiveData<Y>? = null

        override fun onChanged(value: X) {
            val newLiveData = transform.apply(value)
            // If transform returns the same LiveData instance again, the current subscription is
            // kept instead of being removed and re-added.
            if (liveData === newLiveData) {
                return
            }
            liveData?.let { result.removeSource(it) }
            liveData = newLiveData
            liveData?.let { result.addSource(it) { y -> result.value = y } }
        }
    })
    return result
}

public fun <X> LiveData<X>.distinctUntilChanged(): LiveData<X> {
    // Stays true until the first value has been emitted
    var firstTime = true
    // Seeding from the current value and clearing firstTime drops an equal first emission: with
    // the source at 5, the output starts at 5, a repeated 5 is skipped and a 6 passes.
    val outputLiveData = if (isInitialized) {
        firstTime = false
        MediatorLiveData<X>(value)
    } else {
        MediatorLiveData<X>()
    }
    outputLiveData.addSource(this) { value ->
        if (firstTime || outputLiveData.value != value) {
            firstTime = false
            outputLiveData.value = value
        }
    }
    return outputLiveData
}

@Suppress("UNCHECKED_CAST")
public fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> {
    val result = if (isInitialized) {
        MediatorLiveData<Y>(transform(value as X))
    } else {
        MediatorLiveData<Y>()
    }
    result.addSource(this) { x -> result.value = transform(x) }
    return result
}

@Suppress("UNCHECKED_CAST")
public fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>?): LiveData<Y> {
    var liveData: LiveData<Y>? = null
    val result = if (isInitialized) {
        // This seeding result isn't stored in liveData, so the first source emission calls
        // transform again and attaches whatever it returns.
        val initialLiveData = transform(value as X)
        if (initialLiveData != null && initialLiveData.isInitialized) {
            MediatorLiveData<Y>(initialLiveData.value)
        } else {
            MediatorLiveData<Y>()
        }
    } else {
        MediatorLiveData<Y>()
    }
    result.addSource(this) { x ->
        val newLiveData = transform(x)
        if (liveData !== newLiveData) {
            // Detaching the old inner source first stops its later values from reaching result; a
            // null from transform leaves result with no inner source.
            liveData?.let { result.removeSource(it) }
            liveData = newLiveData
            liveData?.let { result.addSource(it) { y -> result.value = y } }
        }
    }
    return result
}
