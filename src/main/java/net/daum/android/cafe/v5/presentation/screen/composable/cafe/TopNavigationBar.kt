/*
 * Embeds the view-based CafeSimpleTopNavigationBar in Compose through AndroidView, stretched to
 * full width, and gives it the caller's template and menu click listener. In inspection mode
 * nothing is drawn, so previews don't build the Android view.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import unnamed.NavigationButtonListener

@Composable
fun TopNavigationBar(
    template: NavigationBarTemplate,
    onNavigationClick: NavigationButtonListener
) {
    // 인스펙션 모드(프리뷰)에서는 AndroidView를 그리지 않는다
    if (!LocalInspectionMode.current) {
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->

                CafeSimpleTopNavigationBar(context).apply {

                    // These setters run only inside factory, which AndroidView calls when it
                    // creates the view; with no update block, new arguments passed on a later
                    // recomposition do not reach the existing view.
                    setTemplate(template)
                    setMenuClickListener(onNavigationClick)
                }
            }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun TopNavigationBarPreview() {
    CafeTheme {
        // Inspection mode is on in a preview, so TopNavigationBar draws nothing here and only the
        // theme's background shows; the listener ignores both of its arguments.
        TopNavigationBar(NavigationBarTemplate.NONE) { _, _ -> }
    }
}
