/*
 * LiveData whose value this module can read and set directly through an internal property.
 */
package com.kakao.tv.player.lifecycle

import androidx.lifecycle.LiveData

class InternalLiveData<T> : LiveData<T>() {
    internal var value: T?
        get() = super.getValue()
        set(value) = setValue(value)
}
