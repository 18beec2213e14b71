/*
 * Models favorite and subscription status as a small parcelable state machine: None, or a Favorite
 * that is either Subscribed or UnSubscribed. afterToggle picks the favorite or the subscribe
 * transition, and each state object returns its successor instead of changing anything. The sealed
 * types let the when expressions cover every state without an else branch.
 */
package net.daum.android.cafe.favorite

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

sealed interface FavoriteState : Parcelable {
    val isFavorite: Boolean
        get() = this is Favorite

    val isSubscribed: Boolean
        get() = when (this) {
            is None -> false
            is Favorite.Subscribed -> true
            is Favorite.UnSubscribed -> false
        }

    fun afterToggle(type: FavoriteToggleType): FavoriteState {
        return when (type) {
            FavoriteToggleType.Favorite -> afterToggleFavorite()
            FavoriteToggleType.Subscribe -> afterToggleSubscribe()
        }
    }

    fun afterToggleFavorite(): FavoriteState
    fun afterToggleSubscribe(): FavoriteState

    @Keep
    @Parcelize
    data object None : FavoriteState {
        override fun afterToggleFavorite(): FavoriteState {
            return Favorite.UnSubscribed
        }

        /**
         * Subscribing from None also makes the item a favorite.
         */
        override fun afterToggleSubscribe(): FavoriteState {
            return Favorite.Subscribed
        }
    }

    sealed class Favorite : FavoriteState {
        @Keep
        @Parcelize
        data object Subscribed : Favorite() {
            /**
             * Removing the favorite from either Favorite state also drops the subscription and
             * returns None.
             */
            override fun afterToggleFavorite(): FavoriteState {
                return None
            }

            override fun afterToggleSubscribe(): FavoriteState {
                return UnSubscribed
            }
        }

        @Keep
        @Parcelize
        data object UnSubscribed : Favorite() {
            override fun afterToggleFavorite(): FavoriteState {
                return None
            }

            override fun afterToggleSubscribe(): FavoriteState {
                return Subscribed
            }
        }
    }

    companion object
}
