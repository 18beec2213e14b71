/*
 * Hosts the main bottom tab bar as a Compose view with its own background and elevation. It passes
 * itself to MainTabBarContent under CafeTheme, giving that content access to the current state and
 * both click handlers.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.main

import net.daum.android.cafe.R

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import unnamed.BottomTabBarScope
import unnamed.MainTabClickListener
import net.daum.android.cafe.v5.presentation.theme.CafeTheme


class CafeMainTabBarComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Compose state, so assigning a new BottomTabBarScope recomposes the bar.
     */
    var state by mutableStateOf(BottomTabBarScope())

    val defaultClickHandler: MainTabClickListener = MainTabDefaultClickHandler
    /**
     * lateinit: it must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonClickHandler: MainTabClickListener

    init {
        setBackgroundColor(context.getColor(R.color.tabbar_main_bg))
        this.elevation = resources.getDimension(R.dimen.tab_bar_elevation)
    }

    @Composable
    override fun Content() {
        CafeTheme {
            MainTabBarContent(this)
        }
    }
}
