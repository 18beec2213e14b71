/*
 * Web login results; only onLoginSuccess must be implemented, the other callbacks default to doing
 * nothing.
 */
package net.daum.mf.login.model

interface WebLoginCallback {
    fun onLoginSuccess(daumId: String, pushTokens: Map<String, String>? = null)
    fun onLoginUiCancel() {}

    enum class GlueType {
        MAIL_CREATION, WITH_DRAW
    }
    fun onGlueResult(type: GlueType, result: Boolean) {}
}
