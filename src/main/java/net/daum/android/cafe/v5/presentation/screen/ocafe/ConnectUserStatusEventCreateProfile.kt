/*
 * Handles a create-profile event by passing it unchanged to the collector's startCreateProfile.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.data.repository.UserStatusEvent

internal fun OcafeUserStatusEventCollector.handleCreateProfile(event: UserStatusEvent) {
    startCreateProfile(event)
}
