/*
 * Sets the signature feature to the cafe name, or to a fixed label when that name is null or
 * blank.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import net.daum.android.cafe.extension.ifNullOrBlank

private fun getLabel() = "예시 라운지"

internal suspend fun observeSignatureLabel(viewModel: OtableWriteViewModel, cafeName: String) {
    viewModel.signatureFeature.set(cafeName.ifNullOrBlank { getLabel() })
}
