/*
 * Turns on edge-to-edge drawing for an activity by choosing a system-bar implementation for the
 * API level once and caching it in impl. It installs a hidden listener view on the decor view,
 * applies the bar styles, and adjusts the display cutout mode.
 */
package unnamed

import android.graphics.Color
import android.os.Build
import android.view.ViewGroup

// Implementation for the running API level, created on first use
private var impl: WindowCutoutController? = null

/**
 * Alpha 230 of 255 gives a nearly opaque white scrim, and alpha 128 gives a half-transparent dark
 * grey one.
 */
val DefaultLightScrim: Int = Color.argb(230, 255, 255, 255)

val DefaultDarkScrim: Int = Color.argb(128, 27, 27, 27)

@JvmOverloads
fun BaseActivity.enable(
        statusBarStyle: SystemBarStyle = SystemBarStyle.auto(0, 0),
        navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(DefaultLightScrim, DefaultDarkScrim)) {
    val view = window.decorView
    var systemBarsImpl: WindowCutoutController? = impl
    if (systemBarsImpl == null) {
        // Implementations are chosen from newest to oldest, so for example API 31 gets
        // EdgeToEdgeImpl and API 28 gets the base WindowCutoutController.
        systemBarsImpl = if (Build.VERSION.SDK_INT >= 35) {
            EdgeToEdgeSystemBarsImpl()
        } else if (Build.VERSION.SDK_INT >= 30) {
            EdgeToEdgeImpl()
        } else if (Build.VERSION.SDK_INT >= 29) {
            EdgeToEdgeApi29Impl()
        } else {
            WindowCutoutController()
        }

        impl = systemBarsImpl
    }

    val barsImpl: SystemBarsImpl = systemBarsImpl
    // The same task is passed to the insets view and is also run directly below, so the styles
    // apply immediately as well as on later inset changes.
    val u1 = TaskRunnable4(barsImpl, statusBarStyle, navigationBarStyle, this, view, 0)
    val group = view as ViewGroup
    // Add the hidden insets listener view only once per decor view
    if (!(group.children.any { it.tag is SystemBarsImpl })) {
        val insetsView = InsetsListenerView(u1, group.context)
        insetsView.tag = barsImpl
        // A visibility of 8 is View.GONE, so the listener view takes no space and is never drawn.
        insetsView.visibility = 8
        insetsView.setWillNotDraw(true)
        group.addView(insetsView)
    }

    // Styles are applied before the cutout mode is adjusted on the activity's current window.
    u1.run()
    val activityWindow = window
    barsImpl.adjustLayoutInDisplayCutoutMode(activityWindow)
}
