package unnamed

/**
 * The login info screen's state, from the login SDK's state: Waiting until a result, then the
 * logged-in id, or Logout (which closes the screen).
 */
internal sealed interface DaumLoginInfoUiState {
    data object Waiting : DaumLoginInfoUiState

    data class Login(val loginId: String) : DaumLoginInfoUiState

    data object Logout : DaumLoginInfoUiState
}
