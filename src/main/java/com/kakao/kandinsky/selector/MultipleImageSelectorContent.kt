/*
 * Renders MultipleImageSelector with an empty image list, index 0, the label "frame" and callbacks
 * that do nothing.
 */
package com.kakao.kandinsky.selector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun MultipleImageSelectorContent() {
    val list = listOf<SelectorImageDate>()
    // remember keeps the same lambda instances across recompositions.
    val onSelect = remember { { _: List<*> -> } }
    val onCancel = remember { {} }
    MultipleImageSelector(
        list,
        0,
        "frame",
        onSelect,
        onCancel,
    )
}
