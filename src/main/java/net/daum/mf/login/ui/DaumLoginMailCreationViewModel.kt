/*
 * Tracks the mail-creation step of login as a nullable state flow. A created Daum ID is sent to
 * the repository, and the state moves through Loading to Success or Failure; withdrawal always
 * ends in Failure. Success and Failure are one-shot: the consume methods reset them to null so the
 * UI handles each one once, and they leave other states untouched.
 */
package net.daum.mf.login.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.util.MailCreationGlueUri
import unnamed.DaumLoginMailCreationUiState

internal class DaumLoginMailCreationViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val mutableUiState =
        MutableStateFlow<DaumLoginMailCreationUiState?>(DaumLoginMailCreationUiState.Idle)
    val uiState: StateFlow<DaumLoginMailCreationUiState?> = mutableUiState.asStateFlow()
    private val requestKey = DaumLoginRequestKey.parse(savedStateHandle)

    /**
     * Clears only a Failure, so a call made while Idle, Loading or Success leaves that state as it
     * is.
     */
    fun consumeFailure() {
        mutableUiState.update {
            if (it is DaumLoginMailCreationUiState.Failure) null else it
        }
    }

    fun consumeSuccess() {
        mutableUiState.update {
            if (it is DaumLoginMailCreationUiState.Success) null else it
        }
    }

    fun onMailCreated(result: MailCreationGlueUri) {
        // A blank ID, whether empty or only whitespace, fails at once without calling the
        // repository or showing Loading.
        if (result.daumId.isBlank()) {
            mutableUiState.value = DaumLoginMailCreationUiState.Failure
            return
        }
        viewModelScope.launch {
            mutableUiState.value = DaumLoginMailCreationUiState.Loading
            val updateResult = DaumLoginRepository.updateDaumId(
                requestKey = requestKey,
                daumId = result.daumId
                                                               )
            // Success is chosen only when the result holds no exception, so getOrThrow cannot
            // throw here.
            mutableUiState.value = when (updateResult.exceptionOrNull()) {
                null -> DaumLoginMailCreationUiState.Success(updateResult.getOrThrow())
                else -> DaumLoginMailCreationUiState.Failure
            }
        }
    }

    fun onWithDraw() {
        viewModelScope.launch {
            mutableUiState.value = DaumLoginMailCreationUiState.Loading
            DaumLoginRepository.withDraw(requestKey = requestKey)
            // The state becomes Failure once the withdrawal call returns, whatever that call
            // produced.
            mutableUiState.value = DaumLoginMailCreationUiState.Failure
        }
    }
}
