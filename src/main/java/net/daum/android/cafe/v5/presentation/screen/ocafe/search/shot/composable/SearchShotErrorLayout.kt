/*
 * Shows the View-based SearchErrorLayout inside Compose, centred in a Box, with its three actions
 * routed to the caller's lambdas through ErrorListener. The view and its listener are built once
 * in the factory, while the query and error type are pushed to the view in update.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.foundation.isSystemInDarkTheme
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

@Composable
fun SearchShotErrorLayout(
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
        // factory runs only when the view is first created, so the listener is set once; update
        // runs after creation and again on later recompositions, calling show with the current
        // query and errorType each time.
        AndroidView(
            factory = { context ->
                SearchErrorLayout(context)
                    .apply {
                        setListener(
                            ErrorListener(
                                onRequestVerification = onRequestVerification,
                                onRequestLogin = onRequestLogin,
                                onRetry = onRetry,
                            )
                        )
                    }
            },
            modifier = Modifier
                .fillMaxWidth(),
            update = { view ->
                view.show(query, errorType)
            }
        )
    }
}

/**
 * Renders the layout with a sample query, an adult-content error type and no-op callbacks inside
 * CafeTheme.
 */
@Preview
@Composable
private fun SearchShotErrorLayoutPreview() {
    CafeTheme {
        SearchShotErrorLayout(
            query = "test query",
            errorType = SearchResultErrorAcceptor.ErrorType.SearchForbiddenAdult,
            onRequestVerification = {},
            onRequestLogin = {},
            onRetry = {},
        )
    }
}
