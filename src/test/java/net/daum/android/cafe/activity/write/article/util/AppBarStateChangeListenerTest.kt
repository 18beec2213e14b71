/*
 * Checks that the listener, fed raw offsets from an AppBarLayout, calls onStateChanged only when
 * the new state differs from the one it last reported. The anonymous subclass records each
 * reported state, so five offsets must yield exactly three entries.
 */
package net.daum.android.cafe.activity.write.article.util

import android.view.ContextThemeWrapper
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppBarStateChangeListenerTest {

    @Test
    fun reportsEachStateOnlyWhenItChanges() {
        // AppBarLayout is a Material component and has to be created with a Material theme, so the
        // application context is wrapped in one.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val appBar = AppBarLayout(context)
        val states = mutableListOf<AppBarStateChangeListener.State>()
        val listener = object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                states += state
            }
        }

        // totalScrollRange is 0 for an empty bar: a negative offset reads as collapsed.
        listener.onOffsetChanged(appBar, 0)
        // A repeated 0 stays expanded and -20 after -10 stays collapsed, so neither adds an entry;
        // the final 0 returns to expanded and is recorded.
        listener.onOffsetChanged(appBar, 0)
        listener.onOffsetChanged(appBar, -10)
        listener.onOffsetChanged(appBar, -20)
        listener.onOffsetChanged(appBar, 0)

        assertEquals(
            listOf(
                AppBarStateChangeListener.State.EXPANDED,
                AppBarStateChangeListener.State.COLLAPSED,
                AppBarStateChangeListener.State.EXPANDED,
            ),
            states,
        )
    }
}
