/*
 * Selects which part of the favorite state a toggle changes.
 */
package net.daum.android.cafe.favorite

enum class FavoriteToggleType {
    Favorite, Subscribe
}
