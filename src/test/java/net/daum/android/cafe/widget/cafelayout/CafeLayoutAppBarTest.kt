package net.daum.android.cafe.widget.cafelayout

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.CollapsingToolbarLayout
import net.daum.android.cafe.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * CafeLayout's app bar: its collapsing toolbar reads colour state lists through androidx.core, whose
 * styleable keeps the slot of the framework's newer android:lStar (build-tools/android-resources.py).
 */
@RunWith(RobolectricTestRunner::class)
class CafeLayoutAppBarTest {
    @Test
    fun theAppBarInflates() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
        )
        val appBar = LayoutInflater.from(context).inflate(R.layout.cafelayout_appbar, null)
        assertNotNull(appBar.findViewById<CollapsingToolbarLayout>(R.id.cafe_layout_collapsing_toolbar_layout))
    }
}
