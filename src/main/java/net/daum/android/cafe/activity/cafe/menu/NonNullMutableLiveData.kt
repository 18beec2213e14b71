package net.daum.android.cafe.activity.cafe.menu

import androidx.lifecycle.MutableLiveData

/**
 * A live data that always holds a value: it starts with [initial], and [getValue] is never null.
 * The menu's folders and item lists are kept in these.
 */
class NonNullMutableLiveData<T : Any>(initial: T) : MutableLiveData<T>(initial) {
    override fun getValue(): T = super.getValue()!!
}
