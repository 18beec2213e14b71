/*
 * Renders TopNavigationBar using the OTABLE_HOME navigation bar template.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.runtime.Composable
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate

@Composable
fun TopNavigationBarLambda1() {
    // The trailing lambda ignores both of its arguments and does nothing.
    TopNavigationBar(navigationBarTemplate = NavigationBarTemplate.OTABLE_HOME) { _, _ ->
    }
}
