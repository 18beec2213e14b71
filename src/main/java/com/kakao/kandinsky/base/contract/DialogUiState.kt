/*
 * Holds a dialog's title, message and confirm action; the defaults give the cancel dialog texts
 * and an action that does nothing.
 */
package com.kakao.kandinsky.base.contract

import androidx.annotation.StringRes
import com.kakao.kandinsky.core.designsystem.R

data class DialogUiState(
    @StringRes val titleResId: Int = R.string.cancel_dialog_title,
    @StringRes val messageResId: Int = R.string.cancel_dialog_message,
    val onConfirm: () -> Unit = {}
)
