/*
 * Hosts a Compose sub tab bar inside a classic Android view, with a themed background and
 * elevation. The content comes from one of two setContent overloads. Both store their arguments in
 * Compose state, so calling either after the view is attached recomposes the bar. Content shows
 * the state-driven lambda once a controller is set, and the plain lambda otherwise. No code here
 * clears the controller, so after the controller overload is used, the plain content is no longer
 * shown.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar

import net.daum.android.cafe.R

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import unnamed.BottomTabBarScope
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

class CafeBottomTabBarComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Backed by mutableStateOf so assigning a controller recomposes Content; null selects the
     * plain content path.
     */
    private var mainTabBarController: MainTabBarController? by mutableStateOf(null)
    private var tabBarContent: @Composable () -> Unit by mutableStateOf({})
    private var tabBarContentWithState: @Composable (BottomTabBarScope) -> Unit by mutableStateOf(
        {}
    )

    init {
        setBackgroundColor(context.getColor(R.color.tabbar_sub_bg))
        this.elevation = resources.getDimension(R.dimen.tab_bar_elevation)
    }

    /**
     * Only the plain lambda changes here, so this takes effect only while no controller has been
     * set.
     */
    fun setContent(tabBar: @Composable () -> Unit) {
        this.tabBarContent = tabBar
    }

    /**
     * Sets both the controller and the lambda that receives each state it emits.
     */
    fun setContent(
        controller: MainTabBarController,
        tabBar: @Composable (BottomTabBarScope) -> Unit
    ) {
        this.mainTabBarController = controller
        this.tabBarContentWithState = tabBar
    }

    @Composable
    override fun Content() {
        // Copied to a local because a delegated property cannot be smart-cast to non-null.
        val controller = mainTabBarController
        CafeTheme {
            // With a controller the content follows its state, otherwise the plain content is shown
            if (controller != null) {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, and each emitted value recomposes the lambda below.
                val state by controller.stateFlow.collectAsStateWithLifecycle()
                tabBarContentWithState(state)
            } else {
                tabBarContent()
            }
        }
    }
}
