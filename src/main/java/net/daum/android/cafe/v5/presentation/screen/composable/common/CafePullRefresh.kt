/*
 * Wraps content in a box that adds a Material 3 pull-to-refresh gesture and a centered loading
 * slot. A local isRefreshing flag is set when the user pulls. An effect clears that flag once the
 * caller's isLoading is false, so the top spinner lasts as long as the caller's load. A load
 * started without a pull shows indicatorContent in the center instead of the top spinner.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CafePullRefreshContent(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean,
    onRefresh: () -> Unit,
    indicatorContent: @Composable BoxScope.() -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    val state = rememberPullToRefreshState()
    // Only a pull sets this flag, so loads started elsewhere leave it false and get the centered
    // slot.
    var isRefreshing by remember { mutableStateOf(false) }

    // The pull gesture's spinner is dropped as soon as loading is not running
    if (isRefreshing && !isLoading) {
        // The Unit key launches this effect again each time the branch re-enters composition.
        // Clearing the flag makes the condition false, which removes the effect.
        LaunchedEffect(Unit) {
            isRefreshing = false
        }
    }

    Box(
        modifier = modifier.pullToRefresh(
            isRefreshing = isRefreshing,
            state = state,
            enabled = enabled,
            onRefresh = {
                isRefreshing = true
                onRefresh()
            },
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        content()

        // It is drawn after content, so it sits on top of it.
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
            containerColor = CafeTheme.colors.bg1White,
            color = CafeTheme.colors.lineRed,
        )

        // For example, after a pull with isLoading true, only the top spinner shows.
        if (isLoading && !isRefreshing) {
            Box(modifier = Modifier.align(Alignment.Center)) {
                indicatorContent()
            }
        }
    }
}
