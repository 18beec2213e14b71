/*
 * Checks UserTableSettings.from and the properties read through a nullable UserTableSettings,
 * which give logged-out defaults when there are no settings. Casts to UserTableSettings? make the
 * calls go through those nullable-receiver versions.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.UserTableSettingsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserTableSettingsTest {

    @Test
    fun settingsMapCreatorJoinedProfileAndFavoriteState() {
        // A non-null profile id, even an empty one, gives a Certified joined profile with that id,
        // while a null id gives Public. A null creator reads as false.
        val certified = UserTableSettings.from(UserTableSettingsModel(true, true, null, "", true))
        assertEquals(FavoriteState.Favorite.Subscribed, certified.favoriteState)
        assertFalse(certified.isCreator)
        assertEquals("", (certified.joinedProfileType as JoinedProfileType.Certified).profileId)
        assertTrue(certified.isSuspended)

        val public = UserTableSettings.from(UserTableSettingsModel(false, true, true, null, false))
        assertEquals(FavoriteState.None, public.favoriteState)
        assertTrue(public.isCreator)
        assertEquals(JoinedProfileType.Public, public.joinedProfileType)
    }

    @Test
    fun missingSettingsReadAsLoggedOutNonCreatorNonFavorite() {
        val none: UserTableSettings? = null
        assertFalse(none.isCreator)
        assertFalse(none.isFavorite)
        // A non-favourite also reads false through the nullable path.
        assertFalse((UserTableSettings.from(UserTableSettingsModel(false, false, null, null, false)) as UserTableSettings?).isFavorite)
        assertEquals(JoinedProfileType.NotLoggedIn, none.joinedProfileId())

        val settings = UserTableSettings.from(UserTableSettingsModel(true, false, true, null, false))
        assertTrue((settings as UserTableSettings?).isCreator)
        assertTrue((settings as UserTableSettings?).isFavorite)
        assertEquals(JoinedProfileType.Public, (settings as UserTableSettings?).joinedProfileId())
    }
}
