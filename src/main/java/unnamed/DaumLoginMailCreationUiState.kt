package unnamed

import net.daum.mf.login.model.DaumLoginMailCreationResult

/**
 * The mail creation screen's state: the page shows while Idle; Loading while the new mail id is
 * saved; Success or Failure once, after which the screen closes.
 */
internal sealed interface DaumLoginMailCreationUiState {
    data object Idle : DaumLoginMailCreationUiState

    data object Loading : DaumLoginMailCreationUiState

    data class Success(val result: DaumLoginMailCreationResult) : DaumLoginMailCreationUiState

    data object Failure : DaumLoginMailCreationUiState
}
