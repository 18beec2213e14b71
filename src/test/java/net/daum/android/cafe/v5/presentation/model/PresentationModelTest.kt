/*
 * Checks TableRestrictionStatus built from server JSON and kept across a Parcel, and the
 * birth-year text from CertifiedTableYearOfBirth. The JSON passes through the DTO serializer and
 * toModel before TableRestrictionStatus.from, so the whole path from response to view model is
 * covered. Year texts are compared with the app's own resources, so only the choice of resource
 * and its arguments is checked.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.json.Json
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.data.model.TableRestrictionStatusDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresentationModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun restrictionStatusFromServerJsonMarksOnlyRestrictedParts() {
        val model = Json.decodeFromString(
            TableRestrictionStatusDTO.serializer(),
            """{"table":"NORMAL","tableItems":"ADMIN_DELETED"}""",
        ).toModel()

        val status = TableRestrictionStatus.from(model)

        // A NORMAL part maps to null, so only restricted parts hold a value. isRestricted looks at
        // both parts, while isTableRestricted looks at the table alone.
        assertNull(status.table)
        assertEquals(TableRestrictedType.ADMIN_DELETED, status.tableInfo)
        assertFalse(status.isTableRestricted())
        assertTrue(status.isRestricted())
    }

    @Test
    fun restrictionStatusSurvivesParcel() {
        // The null second part must come back null for the equality check to hold.
        val status = TableRestrictionStatus(TableRestrictedType.DELETED, null)
        val parcel = Parcel.obtain()
        status.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(status, TableRestrictionStatus.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun yearOfBirthTextCoversSingleOpenRangeAndNoLimit() {
        fun text(start: Int?, end: Int?) =
            CertifiedTableYearOfBirth.getYearOfBirthString(context, start, end)

        // Equal start and end give the single-year text, and a missing end gives the from text. A
        // missing start still uses the range text, with an empty start.
        assertEquals(context.getString(R.string.otable_year_of_birth_value, "1990"), text(1990, 1990))
        assertEquals(context.getString(R.string.otable_year_of_birth_from_value, "1990"), text(1990, null))
        assertEquals(context.getString(R.string.otable_year_of_birth_range_value, "", "1995"), text(null, 1995))
        assertEquals(context.getString(R.string.otable_year_of_birth_range_value, "1990", "1995"), text(1990, 1995))
        assertEquals(
            context.getString(R.string.CertifiedTableYearOfBirthFragment_no_limit),
            CertifiedTableYearOfBirth(1990).toYearString(context),
        )
    }
}
