/*
 * Builds OtableHome through OtableHome.from from a table model plus the user's optional settings,
 * then checks what it answers about writing, certified profiles, suspension, options and
 * restriction. It also checks that the home survives a Parcel round trip. The home helper fixes
 * every table field except type, option, settings and the item restriction, so each test varies
 * only what it asserts on.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.OtableHomeModel
import net.daum.android.cafe.v5.domain.model.OtableSimplifiedModel
import net.daum.android.cafe.v5.domain.model.TableRestrictedTypeModel
import net.daum.android.cafe.v5.domain.model.TableRestrictionStatusModel
import net.daum.android.cafe.v5.domain.model.TableTypeModel
import net.daum.android.cafe.v5.domain.model.UserTableSettingsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtableHomeTest {
    /**
     * The table part of the restriction is always NORMAL here and only the item part varies, so
     * any restricted type read later comes from the items.
     */
    private fun home(
        type: TableTypeModel,
        settings: UserTableSettingsModel?,
        option: String = "",
        items: TableRestrictedTypeModel = TableRestrictedTypeModel.NORMAL,
    ) = OtableHome.from(
        OtableHomeModel(
            OtableSimplifiedModel(
                11, "table", "desc", "https://img/t", type, option,
                TableRestrictionStatusModel(TableRestrictedTypeModel.NORMAL, items),
                favoriteUserCount = 2, guestCount = 3, postCount = 4, noticePostId = "n1", defaultImage = false,
            ),
            settings,
        ),
    )

    /**
     * Fixed as a favourite without a subscription. Creator may be null, and a null creator counts
     * as not the creator.
     */
    private fun settings(creator: Boolean?, profileId: String?, suspended: Boolean = false) =
        UserTableSettingsModel(true, false, creator, profileId, suspended)

    @Test
    fun personalTableIsWritableOnlyByItsCreator() {
        // A personal table allows writing only with settings whose creator is true. A null creator
        // or no settings at all denies it, while a public table allows it even without settings.
        assertTrue(home(TableTypeModel.Personal, settings(true, null)).canWriteDependingOnTableType)
        assertFalse(home(TableTypeModel.Personal, settings(null, null)).canWriteDependingOnTableType)
        assertFalse(home(TableTypeModel.Personal, null).canWriteDependingOnTableType)
        assertTrue(home(TableTypeModel.Public, null).canWriteDependingOnTableType)
    }

    @Test
    fun certifiedTableNeedsProfileUnlessJoinedWithCertifiedOne() {
        // A certified table still needs a certified profile with no settings or with a null
        // profile id; a joined profile id removes the need.
        assertTrue(home(TableTypeModel.Certified, null).needCertifiedProfile())
        assertTrue(home(TableTypeModel.Certified, settings(false, null)).needCertifiedProfile())
        val joined = home(TableTypeModel.Certified, settings(false, "cert1"))
        assertFalse(joined.needCertifiedProfile())
        assertEquals("cert1", joined.asJoinedCertProfileType()!!.profileId)
        assertFalse(home(TableTypeModel.Public, null).needCertifiedProfile())
    }

    @Test
    fun suspensionOptionAndRestrictionAreReadFromTableAndSettings() {
        // One home combines suspension, the identity option and an admin-deleted item restriction,
        // so each flag is read from its own source.
        val home = home(
            TableTypeModel.Public, settings(false, null, suspended = true),
            option = "IDENTITY_VERIFICATION", items = TableRestrictedTypeModel.ADMIN_DELETED,
        )

        assertFalse(home.canWriteIfNotSuspended)
        assertTrue(home.needIdentityVerification)
        assertEquals(TableRestrictedType.ADMIN_DELETED, home.restrictedType)
        // The table part is NORMAL, yet isNotRestricted is false, so a restricted item part alone
        // counts as restricted.
        assertFalse(home.isNotRestricted())
        assertTrue(home(TableTypeModel.Public, null, option = "OTHER").let { it.canWriteIfNotSuspended && it.isNotRestricted() && !it.needIdentityVerification })
    }

    @Test
    fun parcelRoundTripKeepsTableAndOptionalSettings() {
        // The position must be reset before reading, or createFromParcel would start after the
        // written data.
        fun roundTrip(home: OtableHome): OtableHome {
            val parcel = Parcel.obtain()
            home.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return OtableHome.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        }

        val withSettings = home(TableTypeModel.Certified, UserTableSettingsModel(true, true, true, "cert1", false))
        val restored = roundTrip(withSettings)
        assertEquals(withSettings.table, restored.table)
        assertEquals(FavoriteState.Favorite.Subscribed, restored.userTableSettings!!.favoriteState)
        assertTrue(restored.isCreator())
        assertEquals("cert1", restored.asJoinedCertProfileType()!!.profileId)

        val without = home(TableTypeModel.Public, null)
        val restoredWithout = roundTrip(without)
        assertEquals(without.table, restoredWithout.table)
        // Null settings come back null, not as an empty settings object.
        assertNull(restoredWithout.userTableSettings)
    }
}
