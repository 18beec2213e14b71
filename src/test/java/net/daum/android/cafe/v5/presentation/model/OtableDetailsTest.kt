/*
 * Checks OtableDetails.from on an OtableDetailsModel and toOtableHome, which reduces the details
 * to the table's simplified form plus the user's settings. The shared table builder fixes every
 * field except the join condition. One test checks the simplified fields, and the other checks the
 * join condition and missing settings.
 */
package net.daum.android.cafe.v5.presentation.model

import java.time.OffsetDateTime
import java.time.ZoneOffset
import net.daum.android.cafe.v5.domain.model.GenderConditionModel
import net.daum.android.cafe.v5.domain.model.JoinConditionModel
import net.daum.android.cafe.v5.domain.model.OtableCreatorModel
import net.daum.android.cafe.v5.domain.model.OtableDetailsModel
import net.daum.android.cafe.v5.domain.model.OtableModel
import net.daum.android.cafe.v5.domain.model.TableRestrictedTypeModel
import net.daum.android.cafe.v5.domain.model.TableRestrictionStatusModel
import net.daum.android.cafe.v5.domain.model.TableTypeModel
import net.daum.android.cafe.v5.domain.model.UserTableSettingsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OtableDetailsTest {
    /**
     * Builds a certified table with distinct counts and a restriction pair of DELETED and NORMAL,
     * so each mapped field can be told apart.
     */
    private fun table(joinCondition: JoinConditionModel?) = OtableModel(
        tableId = 11, name = "table", description = "desc", imageUrl = "https://img/t",
        tableType = TableTypeModel.Certified, tableOptionType = "IDENTITY_VERIFICATION", joinCondition = joinCondition,
        totalPostCount = 100, favoriteCount = 20, guestCount = 30,
        creator = OtableCreatorModel("c1", "creator"), createdAt = OffsetDateTime.of(2024, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC),
        closeable = true, modifiable = false,
        restrictionStatus = TableRestrictionStatusModel(TableRestrictedTypeModel.DELETED, TableRestrictedTypeModel.NORMAL),
        defaultImage = true,
    )

    @Test
    fun detailsBecomeHomeWithSimplifiedTableCountsInPlace() {
        val details = OtableDetails.from(
            OtableDetailsModel(table(null), UserTableSettingsModel(false, false, true, null, false)),
        )

        val home = details.toOtableHome()

        // Worked example: the option string becomes IDENTITY_VERIFICATION and the second
        // restriction, NORMAL, becomes null. favoriteCount 20 becomes favoriteUserCount,
        // totalPostCount 100 becomes postCount, and guestCount 30 is kept.
        assertEquals(
            OtableSimplified(
                tableId = 11, name = "table", description = "desc", image = OcafeImage("https://img/t"),
                tableType = TableType.Certified, tableOptionType = TableOptionType.IDENTITY_VERIFICATION,
                restrictionStatus = TableRestrictionStatus(TableRestrictedType.DELETED, null), defaultImage = true,
                guestCount = 30, favoriteUserCount = 20, postCount = 100,
            ),
            home.table,
        )
        // The home carries the same user settings the details hold.
        assertEquals(details.userTableSettings, home.userTableSettings)
        // A table with no join condition maps to null.
        assertNull(details.table.joinCondition)
        assertEquals(OtableCreator("c1", "creator"), details.table.creator)
    }

    @Test
    fun tableJoinConditionIsMappedWhenPresentAndSettingsStayNullWhenAbsent() {
        val details = OtableDetails.from(
            OtableDetailsModel(table(JoinConditionModel(GenderConditionModel.Male, 1990, null, null)), null),
        )

        // A Male condition with only a lower bound is mapped field by field.
        assertEquals(JoinCondition(GenderCondition.Male, 1990, null, null), details.table.joinCondition)
        // Missing settings stay null in the home.
        assertNull(details.toOtableHome().userTableSettings)
    }
}
