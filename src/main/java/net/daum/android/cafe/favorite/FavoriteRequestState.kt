/*
 * Enumerates a no-request value plus the insert, update and delete request kinds.
 */
package net.daum.android.cafe.favorite

enum class FavoriteRequestState {
    NONE,
    INSERT,
    UPDATE,
    DELETE
}
