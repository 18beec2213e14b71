/*
 * Reports a login failure to the listener; does nothing when listener is null.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

internal fun OcafeUserStatusEventCollector.handleLoginFailed() {
    listener?.onLoginFailed()
}
