/*
 * Checks the favorite state transitions and what FavoriteActionInfo asks the server to do.
 * FavoriteState.afterToggle moves among None, UnSubscribed and Subscribed for a Favorite or a
 * Subscribe toggle. FavoriteActionResultMessageType.from picks a message from a board action's
 * prior state and toggle. The Board should* methods decide between insert, delete and modify. A
 * Cafe action is also round-tripped through a Parcel.
 */
package net.daum.android.cafe.favorite

import android.os.Parcel
import net.daum.android.cafe.favorite.FavoriteState.Favorite.Subscribed
import net.daum.android.cafe.favorite.FavoriteState.Favorite.UnSubscribed
import net.daum.android.cafe.favorite.FavoriteState.None
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoriteActionInfoTest {

    /**
     * Only the prior state and the toggle vary; the grp, "1" and fld arguments are the same in
     * every case.
     */
    private fun board(before: FavoriteState, toggle: FavoriteToggleType) =
        FavoriteActionInfo.Board(before, toggle, "grp", "1", "fld")

    @Test
    fun togglesMoveBetweenNoneFavoriteAndSubscribed() {
        // From None, a Favorite toggle gives UnSubscribed and a Subscribe toggle gives Subscribed.
        // From either favorite state, a Favorite toggle returns to None, while Subscribe switches
        // between UnSubscribed and Subscribed.
        assertEquals(UnSubscribed, None.afterToggle(FavoriteToggleType.Favorite))
        assertEquals(Subscribed, None.afterToggle(FavoriteToggleType.Subscribe))
        assertEquals(None, Subscribed.afterToggle(FavoriteToggleType.Favorite))
        assertEquals(UnSubscribed, Subscribed.afterToggle(FavoriteToggleType.Subscribe))
        assertEquals(Subscribed, UnSubscribed.afterToggle(FavoriteToggleType.Subscribe))
        assertEquals(None, UnSubscribed.afterToggle(FavoriteToggleType.Favorite))
    }

    @Test
    fun eachToggleGivesItsResultMessage() {
        assertEquals(FavoriteActionResultMessageType.FAVORITE_ADDED,
            FavoriteActionResultMessageType.from(board(None, FavoriteToggleType.Favorite)))
        assertEquals(FavoriteActionResultMessageType.SUBSCRIBED,
            FavoriteActionResultMessageType.from(board(None, FavoriteToggleType.Subscribe)))
        assertEquals(FavoriteActionResultMessageType.FAVORITE_REMOVED,
            FavoriteActionResultMessageType.from(board(Subscribed, FavoriteToggleType.Favorite)))
        assertEquals(FavoriteActionResultMessageType.UNSUBSCRIBED,
            FavoriteActionResultMessageType.from(board(Subscribed, FavoriteToggleType.Subscribe)))
    }

    @Test
    fun boardTogglesAskForExactlyOneRequest() {
        // Adding from None needs only an insert, and it may suggest subscribing.
        val add = board(None, FavoriteToggleType.Favorite)
        assertTrue(add.shouldRequestInsert())
        assertFalse(add.shouldRequestDelete() || add.shouldRequestModify())
        assertTrue(add.canSuggestSubscribe())

        // Removing an unsubscribed favorite needs only a delete.
        val remove = board(UnSubscribed, FavoriteToggleType.Favorite)
        assertTrue(remove.shouldRequestDelete())
        assertFalse(remove.shouldRequestInsert() || remove.shouldRequestModify())

        // Subscribing an existing favorite needs only a modify, turns subscription on, and
        // suggests nothing.
        val subscribe = board(UnSubscribed, FavoriteToggleType.Subscribe)
        assertTrue(subscribe.shouldRequestModify())
        assertTrue(subscribe.isToggleSubscribeOn())
        assertFalse(subscribe.shouldRequestInsert() || subscribe.shouldRequestDelete() || subscribe.canSuggestSubscribe())
    }

    @Test
    fun cafeActionSurvivesAParcel() {
        // A Cafe action built from UnSubscribed and true reports a Favorite toggle after the round
        // trip and asks for a delete.
        val cafe = FavoriteActionInfo.Cafe(UnSubscribed, true, "grp", "12")
        val parcel = Parcel.obtain()
        cafe.writeToParcel(parcel, 0)
        // The position must go back to 0 before reading, or createFromParcel would start past the
        // written data.
        parcel.setDataPosition(0)
        val restored = FavoriteActionInfo.Cafe.CREATOR.createFromParcel(parcel)
        // Recycling only after createFromParcel has finished keeps the read intact.
        parcel.recycle()
        assertEquals(cafe, restored)
        assertEquals(FavoriteToggleType.Favorite, restored.toggleType)
        assertTrue(restored.shouldRequestDelete())
    }
}
