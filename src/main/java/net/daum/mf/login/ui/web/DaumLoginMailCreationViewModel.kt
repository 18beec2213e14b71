/*
 * Holds the mail-creation screen's one-shot result: idle, loading, success carrying the value
 * returned by the repository's Daum id update, or failure. onMailCreated checks the id taken from
 * the parsed result and runs the update, while onWithDraw runs withdrawal. After handling a
 * success or failure, the screen calls the matching consume method, which resets the state to null
 * so the same result is not handled twice.
 */
package net.daum.mf.login.ui.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.util.DaumLoginUriTypeL

class DaumLoginMailCreationViewModel : ViewModel() {
    private val mutableUiState = MutableStateFlow<MailCreationUiState?>(MailCreationIdle)
    val uiState = mutableUiState.asStateFlow()

    fun onWithDraw() {
        viewModelScope.launch {
            mutableUiState.value = MailCreationLoading
            DaumLoginRepository.withDraw()
            // Once withDraw returns, the state always ends as MailCreationFailure, whatever
            // withDraw produced.
            mutableUiState.value = MailCreationFailure
        }
    }

    fun onMailCreated(result: DaumLoginUriTypeL) {
        // A blank id such as "" or "   " fails at once, without entering loading or launching a
        // coroutine.
        if (result.daumId.isBlank()) {
            mutableUiState.value = MailCreationFailure
            return
        }

        viewModelScope.launch {
            mutableUiState.value = MailCreationLoading
            val updateResult = DaumLoginRepository.updateDaumId(result.daumId)
            mutableUiState.value = when {
                // getOrThrow cannot throw here because isSuccess was checked just above.
                updateResult.isSuccess -> MailCreationSuccess(updateResult.getOrThrow())
                else -> MailCreationFailure
            }
        }
    }

    fun consumeSuccess() {
        // update applies the change atomically. Only a success is cleared, so a loading or failure
        // state set meanwhile is not lost.
        mutableUiState.update { uiState ->
            when (uiState) {
                is MailCreationSuccess -> null
                else -> uiState
            }
        }
    }

    fun consumeFailure() {
        // Only a failure is cleared. A pending success or loading state stays for the screen to
        // handle.
        mutableUiState.update { uiState ->
            when (uiState) {
                is MailCreationFailure -> null
                else -> uiState
            }
        }
    }
}
