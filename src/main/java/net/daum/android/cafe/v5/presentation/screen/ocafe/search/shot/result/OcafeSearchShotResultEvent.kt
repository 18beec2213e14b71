package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result

import unnamed.UiEvent

/** What the shot search results ask of their screen: a login, or the adult verification. */
sealed interface OcafeSearchShotResultEvent : UiEvent {
    data object LoginRequestEvent : OcafeSearchShotResultEvent

    data object VerificationRequestEvent : OcafeSearchShotResultEvent
}
