/*
 * Models an optional birth-year range for a certified table, parcelable so it can travel in a
 * Bundle, and formats it as display text and accessibility descriptions. create takes only the
 * user's birth year, so the range defaults to that single year and starts unchecked.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.cafe.R

@Parcelize
data class CertifiedTableYearOfBirth(
    val birthYear: Int,
    val yearPair: YearPair = YearPair(birthYear, birthYear),
    val isChecked: Boolean = false
) : Parcelable {

    fun isCheckedYearOfBirth() = if (isChecked) yearPair else null

    /**
     * When unchecked this returns the no-limit text whatever yearPair holds, so a stored range is
     * kept but not shown.
     */
    fun toYearString(context: Context) = if (isChecked)
        getYearOfBirthString(context, yearPair.fromYear, yearPair.toYear)
    else context.getString(R.string.CertifiedTableYearOfBirthFragment_no_limit)

    @Parcelize
    data class YearPair(
        val fromYear: Int? = null,
        val toYear: Int? = null
    ) : Parcelable {
        // True when at least one bound is present; a pair with only fromYear counts as set.
        val isSet get() = fromYear != null || toYear != null
    }

    companion object {
        fun create(userBirthday: UserBirthday) = CertifiedTableYearOfBirth(
            userBirthday.year
        )

        /**
         * Picks a format by which bounds exist: (1990, 1990) gives the single-year text, (1990,
         * null) the from text, (null, null) no limit, and (1990, 2000) or (null, 2000) the range
         * text with the missing side left blank.
         */
        fun getYearOfBirthString(context: Context, yearStart: Int?, yearEnd: Int?) =
            if (yearStart != null && yearEnd != null && yearStart == yearEnd) {
                context.getString(R.string.otable_year_of_birth_value, yearStart.toString())

            } else if (yearStart != null && yearEnd == null) {
                context.getString(R.string.otable_year_of_birth_from_value, yearStart.toString())

            } else if (yearStart == null && yearEnd == null) {
                context.getString(R.string.CertifiedTableYearOfBirthFragment_no_limit)

            } else {
                context.getString(
                    R.string.otable_year_of_birth_range_value,
                    yearStart?.toString() ?: "",
                    yearEnd?.toString() ?: "",
                )
            }

        /**
         * Unlike getYearOfBirthString, an end-only pair such as (null, 2000) gets a dedicated "to"
         * description instead of the range one.
         */
        fun getYearOfBirthContentDescription(context: Context, yearStart: Int?, yearEnd: Int?) =
            if (yearStart == null && yearEnd == null) {
                context.getString(R.string.acc_otable_no_limit)

            } else {
                // Both-null is already excluded, so yearEnd is non-null here and toString prints
                // the year.
                if (yearStart == null) {
                    context.getString(R.string.acc_otable_birth_year_range_to_value, yearEnd.toString())

                } else if (yearEnd == null) {
                    context.getString(R.string.acc_otable_birth_year_range_from_value, yearStart.toString())

                } else if (yearEnd == yearStart) {
                    context.getString(R.string.acc_otable_birth_year_range_value, yearStart.toString())

                } else {
                    context.getString(
                        R.string.acc_otable_birth_year_range,
                        yearStart.toString(),
                        yearEnd.toString()
                    )
                }
            }
    }
}
