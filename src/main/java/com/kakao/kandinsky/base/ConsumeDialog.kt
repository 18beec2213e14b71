/*
 * Shows a confirm dialog for each non-null state emitted by the flow, and hides it after dismiss
 * or confirm.
 */
package com.kakao.kandinsky.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.kakao.kandinsky.base.contract.DialogUiState
import com.kakao.kandinsky.designsystem.common.CommonDialog
import kotlinx.coroutines.flow.Flow

@Composable
fun ConsumeDialog(dialogFlow: Flow<DialogUiState?>) {
    // The flow starts from null, so nothing is shown until it emits a state.
    val dialogState = dialogFlow.collectAsState(null).value
    // Keying on dialogState gives each new state a fresh flag set to visible, so an earlier
    // dismissal does not hide it.
    val showDialog = remember(dialogState) {
        mutableStateOf(dialogState != null)
    }
    // dismiss is rebuilt with each new flag, so it always clears the current one.
    val dismiss = remember(showDialog) {
        {
            showDialog.value = false
        }
    }

    if (dialogState == null) {
        return
    }

    if (showDialog.value) {
        // Confirm runs the state's callback first and then hides the dialog.
        val confirm = remember(dialogState, dismiss) {
            {
                dialogState.onConfirm.invoke()
                dismiss.invoke()
            }
        }

        CommonDialog(
            title = dialogState.titleResId,
            message = dialogState.messageResId,
            onDismiss = dismiss,
            onConfirm = confirm
        )
    }
}
