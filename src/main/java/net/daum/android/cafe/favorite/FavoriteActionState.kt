/*
 * Enumerates a no-change value and the six transitions among the NO, YES and SUBSCRIBE states.
 */
package net.daum.android.cafe.favorite

enum class FavoriteActionState {
    NONE,
    NO_TO_YES,
    NO_TO_SUBSCRIBE,
    YES_TO_NO,
    YES_TO_SUBSCRIBE,
    SUBSCRIBE_TO_NO,
    SUBSCRIBE_TO_YES
}
