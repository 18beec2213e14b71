/*
 * Renders the saved-signature bottom sheet in the Compose preview with an empty signature list and
 * callbacks that do nothing.
 */
package com.kakao.kandinsky.signature.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.kakao.kandinsky.core.kdphoto.Signature

@Preview
@Composable
private fun SavedSignatureBottomSheetPreview() {
    SavedSignatureBottomSheet(
        emptyList<Signature>(),
        ::onSignatureSelected,
        ::onCountChange,
        ::onToggleChange
    )
}

private fun onToggleChange(b: Boolean) = Unit

private fun onCountChange(count: Int) = Unit

private fun onSignatureSelected(it: Signature) = Unit
