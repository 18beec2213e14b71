/*
 * Checks that ViewModelFactory creates view models through the supplied lambda, and that
 * ViewModelProvider calls that lambda only once per store and returns the cached instance on the
 * second lookup.
 */
package com.kakao.kphotopicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ViewModelFactoryTest {

    class CountingViewModel(val start: Int) : ViewModel()

    @Test
    fun providerCreatesTheViewModelThroughTheCreatorOncePerStore() {
        var calls = 0
        val provider = ViewModelProvider(ViewModelStore(), ViewModelFactory { calls++; CountingViewModel(7) })

        val first = provider[CountingViewModel::class.java]
        val second = provider[CountingViewModel::class.java]

        assertEquals(7, first.start)
        assertSame(first, second)
        assertEquals(1, calls)
    }
}
