/*
 * Backs a Fragment property with a value that is dropped whenever the fragment's view is
 * destroyed. Once the fragment is created, it watches each new view lifecycle owner and nulls the
 * cached value when that owner is destroyed. Reads throw until a value is assigned again, so
 * callers must set the property after each view creation before reading it.
 */
package net.daum.android.cafe.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var cachedValue: T? = null

    init {
            // Registering inside onCreate puts the view-owner observation under the fragment's own
            // lifecycle; the LiveData emits a fresh owner per view, so each view gets its own
            // destroy observer.
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                        // Clear the cached value whenever the fragment's view is destroyed
                        fragment.viewLifecycleOwnerLiveData.observe(fragment, { viewLifecycleOwner ->
                                viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                                        override fun onDestroy(owner: LifecycleOwner) {
                                                cachedValue = null
                                            }
                                    })
                            })
                    }
            })
    }

    /**
     * Throws when nothing was set since the last view destruction; with a nullable T, a stored
     * null also throws.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return cachedValue
            ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}

/**
 * A property that holds a value only while the fragment's view exists, for example
 * `private var binding by autoCleared<FooBinding>()`.
 */
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
