/*
 * Models authentication state; Login, its only case, carries the user's id.
 */
package net.daum.android.cafe.util.setting

sealed class AuthState {
    data class Login(val id: String) : AuthState()
}
