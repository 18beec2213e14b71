package net.daum.android.cafe.activity.cafe.menu

import androidx.lifecycle.MediatorLiveData

/**
 * A mediator live data that always holds a value; see [NonNullMutableLiveData].
 */
class NonNullMediatorLiveData<T : Any>(initial: T) : MediatorLiveData<T>(initial) {
    override fun getValue(): T = super.getValue()!!
}
