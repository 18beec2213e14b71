/*
 * Represents three enrollment conditions, enrolled, alumni, or either, and converts each to a
 * display string, to a request model, and back from the domain model. It is written to a Parcel by
 * constant name and can also be looked up by ordinal.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.CredentialCategoryConditionTypeModel
import net.daum.android.cafe.v5.domain.model.request.CredentialCategoryRequestModel

enum class CredentialCategoryConditionType : Parcelable {

    ENROLL, ALUMNI, ENROLL_OR_ALUMNI;

    /**
     * Each constant has its own string resource, and the when has no else, so adding a constant
     * fails to compile until a resource is chosen.
     */
    fun toCredentialCategoryString(context: Context): String = context.getString(when (this) {
            ALUMNI -> R.string.CertifiedTableEnterConditionFragment_university_alumni
            ENROLL -> R.string.CertifiedTableEnterConditionFragment_university_enroll
            ENROLL_OR_ALUMNI -> R.string.CertifiedTableEnterConditionFragment_university_enroll_alumni
        })

    /**
     * Maps by constant name, not position; the return type is inferred as the request enum.
     */
    fun toRequestModel() = when(this) {
        ENROLL -> CredentialCategoryRequestModel.ENROLL
        ENROLL_OR_ALUMNI -> CredentialCategoryRequestModel.ENROLL_OR_ALUMNI
        ALUMNI -> CredentialCategoryRequestModel.ALUMNI
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialCategoryConditionType> = object : Parcelable.Creator<CredentialCategoryConditionType> {
            override fun createFromParcel(parcel: Parcel): CredentialCategoryConditionType {
                return CredentialCategoryConditionType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CredentialCategoryConditionType?> {
                return arrayOfNulls(size)
            }

        }
        /**
         * Indexes by declaration order, so 0 is ENROLL, 1 ALUMNI and 2 ENROLL_OR_ALUMNI; any other
         * value throws ArrayIndexOutOfBoundsException, and reordering the constants changes what a
         * stored ordinal means.
         */
        fun get(ordinal: Int): CredentialCategoryConditionType {
            return CredentialCategoryConditionType.values()[ordinal]
        }

        /**
         * A plain companion function here, since this companion does not implement ModelMapper.
         */
        fun from(model: CredentialCategoryConditionTypeModel) =
            when(model) {
                CredentialCategoryConditionTypeModel.ENROLL -> ENROLL
                CredentialCategoryConditionTypeModel.ALUMNI -> ALUMNI
                CredentialCategoryConditionTypeModel.ENROLL_OR_ALUMNI -> ENROLL_OR_ALUMNI
            }
    }
}
