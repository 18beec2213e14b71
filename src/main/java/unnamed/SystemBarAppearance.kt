/*
 * Reads the theme's light status bar and light navigation bar flags and applies them to the
 * window's system bars.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsController

public object SystemBarAppearance {
  @JvmStatic
  @JvmOverloads
  public fun applyThemesSystemBarAppearance(
    theme: Resources.Theme,
    decorView: View,
    typedValue: TypedValue = TypedValue(),
  ) {
    // Starts with no flags, so an attribute that is missing or false leaves the bar with light
    // content.
    var appearance = 0
    // resolveAttribute reports whether the attribute exists; data holds its boolean, nonzero for
    // true.
    if (theme.resolveAttribute(android.R.attr.windowLightStatusBar, typedValue, true) && typedValue.data != 0) {
      appearance = appearance or WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    }
    if (theme.resolveAttribute(android.R.attr.windowLightNavigationBar, typedValue, true) && typedValue.data != 0) {
      appearance = appearance or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
    }
    // The mask covers both flags, so each one is set or cleared explicitly; !! throws when the
    // view has no insets controller.
    decorView.windowInsetsController!!.setSystemBarsAppearance(
      appearance,
      WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
    )
  }
}
