/*
 * Presentation form of a join gender condition. It is mapped from the domain model, turned into a
 * request model, and shown as a localized label from string resources.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.GenderConditionModel
import net.daum.android.cafe.v5.domain.model.request.GenderConditionRequestModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

/**
 * value holds the one-letter code, F or M, for each constant.
 */
enum class GenderCondition(val value: String) {
    Female("F"), Male("M");

    val isFemale: Boolean
        get() = Female == this

    /**
     * Picks the localized female or male label, so it needs a Context to look up the resource.
     */
    fun toGenderString(context: Context): String {
        return when (this) {
            Female -> context.getString(R.string.OtableDetailsFragment_female)
            Male -> context.getString(R.string.OtableDetailsFragment_male)
        }
    }

    fun toRequestModel() = when (this) {
        Female -> GenderConditionRequestModel.Female
        Male -> GenderConditionRequestModel.Male
    }

    companion object : ModelMapper<GenderConditionModel, GenderCondition> {
        override fun from(model: GenderConditionModel) = when (model) {
            GenderConditionModel.Female -> Female
            GenderConditionModel.Male -> Male
        }
    }
}
