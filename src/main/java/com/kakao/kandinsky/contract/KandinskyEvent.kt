/*
 * Sealed set of two events: finish, with an optional output, or show a dialog.
 */
package com.kakao.kandinsky.contract

import com.kakao.kandinsky.base.contract.DialogUiState
import com.kakao.kandinsky.launcher.KandinskyOutput

internal sealed class KandinskyEvent {
    /**
     * Output defaults to null, so Finish() carries no result.
     */
    data class Finish(val output: KandinskyOutput? = null) : KandinskyEvent()
    data class ShowDialog(val dialogUiState: DialogUiState) : KandinskyEvent()
}
