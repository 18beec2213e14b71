/*
 * Embeds the view-based SearchErrorLayout in Compose so a search screen can show an error for a
 * query. The view is built once, its actions are routed to the caller's callbacks, and the query
 * and error type are pushed to it on each update.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor
import net.daum.android.cafe.activity.search.view.SearchErrorLayout
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * The caller's modifier sizes the outer Box, which centers the full-width error view within it.
 */
@Composable
fun CafeSearchErrorLayout(
    modifier: Modifier = Modifier,
    query: String,
    errorType: SearchResultErrorAcceptor.ErrorType,
    onRequestVerification: () -> Unit,
    onRequestLogin: () -> Unit,
    onRetry: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Compose runs the update block after the factory creates the view and again on
        // recomposition, so a new query or errorType is reapplied through show().
        AndroidView(
            factory = { context: Context ->
                SearchErrorLayout(context).apply {
                    // ErrorListener forwards the view's verification, login and retry
                    // actions to the three callbacks passed in.
                    listener = ErrorListener(
                        onRequestVerification = onRequestVerification,
                        onRequestLogin = onRequestLogin,
                        onRetry = onRetry,
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            update = { layout ->
                layout.show(query, errorType)
            },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CafeSearchErrorLayoutPreview() {
    // Sample network error with a placeholder query and no-op callbacks, rendered inside the app
    // theme.
    CafeTheme {
        CafeSearchErrorLayout(
            query = "검색어",
            errorType = SearchResultErrorAcceptor.ErrorType.NetworkError,
            onRequestVerification = {},
            onRequestLogin = {},
            onRetry = {},
        )
    }
}
