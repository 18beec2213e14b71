/*
 * Builds a FavoriteState from two flags. isSubscribed is ignored when isFavorite is false, so the
 * result is None.
 */
package net.daum.android.cafe.favorite

object FavoriteStateFactory {
    fun from(isFavorite: Boolean, isSubscribed: Boolean = false): FavoriteState =
        if (isFavorite) {
            if (isSubscribed) {
                FavoriteState.Favorite.Subscribed
            } else {
                FavoriteState.Favorite.UnSubscribed
            }
        } else {
            FavoriteState.None
        }
}
