/*
 * Receives web login UI events; only onLoginSuccess must be implemented, since the other callbacks
 * default to doing nothing.
 */
package net.daum.mf.login.model

interface DaumLoginWebCallback {

    
    enum class GlueType {
        MAIL_CREATION,
        WITH_DRAW
    }

    
    fun onGlueResult(type: GlueType, success: Boolean) {
    }

    
    fun onLoginUiCancel() {
    }

    
    fun onLoginSuccess(url: String?, headers: Map<String, String>? = null)
}
