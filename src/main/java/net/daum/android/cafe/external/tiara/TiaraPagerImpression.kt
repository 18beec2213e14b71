package net.daum.android.cafe.external.tiara

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Logs the impression of the items that [imprParams] gives for [key] (a pager's current page), once
 * per key, each with the [TiaraEventParams] that [trackParams] makes (none for null).
 */
@Composable
fun <K, T> viewImpUserAction(
    tiaraSection: TiaraParams?,
    key: K,
    imprParams: (K) -> List<T>?,
    trackParams: (Int, T) -> TiaraEventParams?,
) {
    LaunchedEffect(key) {
        imprParams(key)?.forEachIndexed { index, item ->
            trackParams(index, item)?.let { tiaraSection.viewImpUserAction(it) }
        }
    }
}
