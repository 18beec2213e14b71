/*
 * Holds a table's join requirements and renders them as display text. Gender and birth-year range
 * are joined into one line, and the university uses University's own formatter. Each field is
 * optional, and any missing part drops out of the text instead of failing.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.JoinConditionModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class JoinCondition(
    val gender: GenderCondition?,
    val fromBirthYear: Int?,
    val toBirthYear: Int?,
    val university: University?
) {
    private fun toBirthYearString(
        context: Context,
        fromBirthYear: Int?,
        toBirthYear: Int?
    ): String? {
        // When both ends are set they form a range, so 1990 and 1995 fill the format with
        // "1990-1995". A single end fills it with that year alone, and no ends yield null.
        return when {
            (fromBirthYear != null && toBirthYear != null) ->
                context.getString(
                    R.string.OtableDetailsFragment_birth_year,
                    "$fromBirthYear-$toBirthYear"
                )
            (fromBirthYear != null) -> context.getString(
                R.string.OtableDetailsFragment_birth_year,
                fromBirthYear.toString()
            )
            (toBirthYear != null) -> context.getString(
                R.string.OtableDetailsFragment_birth_year,
                toBirthYear.toString()
            )
            else -> null
        }
    }

    fun toGenderYearString(context: Context): String {
        // The trailing space separates gender from birth year. With a gender but no years the
        // result keeps that space, and with neither part it is empty.
        val gender = gender?.toGenderString(context)?.let { "$it " } ?: ""
        val birth = toBirthYearString(context, fromBirthYear, toBirthYear) ?: ""
        return gender + birth
    }

    fun toUniversityString(context: Context): String {
        return university?.toUniversityString(context) ?: ""
    }

    companion object : ModelMapper<JoinConditionModel, JoinCondition> {
        override fun from(model: JoinConditionModel) = JoinCondition(
            gender = model.gender?.let { GenderCondition.from(it) },
            fromBirthYear = model.fromBirthYear,
            toBirthYear = model.toBirthYear,
            university = model.joinUniversity?.let(University::from)
        )
    }
}
