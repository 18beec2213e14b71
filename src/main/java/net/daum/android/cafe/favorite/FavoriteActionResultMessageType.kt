/*
 * Reduces a toggle's before and after states to a message category used to pick toast strings.
 */
package net.daum.android.cafe.favorite

enum class FavoriteActionResultMessageType {
    NONE, FAVORITE_REMOVED, FAVORITE_ADDED, SUBSCRIBED, UNSUBSCRIBED;

    companion object {
        fun from(info: FavoriteActionInfo): FavoriteActionResultMessageType {
            // Branch order matters: any toggle ending Subscribed is SUBSCRIBED, whatever it
            // started from. Any toggle ending None is FAVORITE_REMOVED. Other pairs that match no
            // branch become NONE.
            return when {
                info.afterState == FavoriteState.Favorite.Subscribed -> SUBSCRIBED

                info.afterState == FavoriteState.None -> FAVORITE_REMOVED

                info.beforeState == FavoriteState.None
                        && info.afterState == FavoriteState.Favorite.UnSubscribed -> FAVORITE_ADDED

                info.beforeState == FavoriteState.Favorite.Subscribed
                        && info.afterState == FavoriteState.Favorite.UnSubscribed -> UNSUBSCRIBED

                else -> NONE
            }
        }
    }
}
