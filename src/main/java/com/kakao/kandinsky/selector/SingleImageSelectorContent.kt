/*
 * Renders SingleImageSelector with an empty image list, index 0 and callbacks that do nothing.
 */
package com.kakao.kandinsky.selector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun SingleImageSelectorContent() {
    val list = listOf<SelectorImageDate>()
    // remember keeps both no-op lambdas stable across recompositions.
    val onIndexClicked = remember { { _: Int -> } }
    val onCancel = remember { {} }
    SingleImageSelector(
        list,
        0,
        onIndexClicked,
        onCancel,
    )
}
