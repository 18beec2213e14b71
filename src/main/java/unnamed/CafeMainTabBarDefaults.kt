/*
 * Holds main tab bar defaults: a container color read from the current CafeTheme, so it must be
 * called during composition, and horizontal window insets of 14 dp per side.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object CafeMainTabBarDefaults {

  @Composable
  fun getContainerColor(): Color {
    return CafeTheme.colors.tabbarMain
  }

  val WindowInsets: WindowInsets
    get() = WindowInsets(left = 14.dp, right = 14.dp)
}
