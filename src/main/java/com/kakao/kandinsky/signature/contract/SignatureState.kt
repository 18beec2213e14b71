/*
 * Models which signature mode is shown: none, text, image, or an open text editor.
 */
package com.kakao.kandinsky.signature.contract

import com.kakao.kandinsky.core.kdphoto.TextData

sealed interface SignatureState {

    data object None : SignatureState

    data object Text : SignatureState

    data object Image : SignatureState

    /**
     * Only state carrying data: the edited text, a watermark flag, and callbacks for closing and
     * for reporting changes.
     */
    data class TextEditor(
        val textData: TextData,
        val waterMark: Boolean,
        val onClose: () -> Unit,
        val onChange: (TextData, Boolean) -> Unit,
    ) : SignatureState

}
