/*
 * Forwards a cancelled profile creation to the listener, doing nothing when none is set.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

internal fun OcafeUserStatusEventCollector.handleCancelCreateProfile() {
    listener?.onCancelCreateProfile()
}
