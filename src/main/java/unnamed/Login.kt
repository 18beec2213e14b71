/*
 * Auth state for a signed-in user, carrying only the login id.
 */
package unnamed

data class Login(val loginId: String) : AuthState {
}
