/*
 * Holds a user's university condition for joining a table. The companion's from builds it from the
 * domain model, and it travels between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle the same fields in the same order. Each of the two nullable nested values is
 * preceded by a 0/1 presence flag, followed by its own data when present.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.v5.domain.model.CredentialCategoryConditionTypeModel
import net.daum.android.cafe.v5.domain.model.EducationalLevelModel
import net.daum.android.cafe.v5.domain.model.TableJoinUniversityConditionOfUserModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class TableJoinUniversityConditionOfUser(
    val identifier: Int,
    val universityName: String?,
    val educationalLevel: EducationalLevel?,
    val credentialCategory: CredentialCategoryConditionType?,
    val isCertified: Boolean,
    val isMatched: Boolean,
) : Parcelable {

    /**
     * Joins universityName and the credential category string, localised through the context, with
     * one space between them; educationalLevel is not part of this text.
     */
    fun universityAndEducationLevel(context: Context): String =
        "$universityName ${credentialCategory?.toCredentialCategoryString(context)}"

    override fun describeContents(): Int = 0

    /**
     * The parcel layout is: identifier, universityName, a flag plus educationalLevel, a flag plus
     * credentialCategory, then isCertified and isMatched as 1/0 ints. Any change here must be
     * mirrored in createFromParcel, or every later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(identifier)
        dest.writeString(universityName)
        if (educationalLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            educationalLevel.writeToParcel(dest, flags)
        }

        if (credentialCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            credentialCategory.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isCertified) 1 else 0)
        dest.writeInt(if (isMatched) 1 else 0)
    }

    companion object : ModelMapper<TableJoinUniversityConditionOfUserModel, TableJoinUniversityConditionOfUser> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TableJoinUniversityConditionOfUser> {
            override fun createFromParcel(parcel: Parcel): TableJoinUniversityConditionOfUser {
                // The named arguments are evaluated in source order, which matches the write
                // order. Each presence flag is read before deciding whether to decode the nested
                // value, and any nonzero int counts as true for the booleans.
                return TableJoinUniversityConditionOfUser(
                    identifier = parcel.readInt(),
                    universityName = parcel.readString(),
                    educationalLevel = if (parcel.readInt() == 0) null else EducationalLevel.CREATOR.createFromParcel(parcel),
                    credentialCategory = if (parcel.readInt() == 0) null else CredentialCategoryConditionType.CREATOR.createFromParcel(parcel),
                    isCertified = parcel.readInt() != 0,
                    isMatched = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<TableJoinUniversityConditionOfUser?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Copies the scalar fields unchanged and converts each nested domain value through its own
         * from; a null nested value stays null and is not mapped.
         */
        override fun from(model: TableJoinUniversityConditionOfUserModel): TableJoinUniversityConditionOfUser {
            return TableJoinUniversityConditionOfUser(
                identifier = model.identifier,
                universityName = model.universityName,
                educationalLevel = model.educationalLevel?.let {
                    EducationalLevel.from(
                        it
                    )
                },
                credentialCategory = model.credentialCategory?.let {
                    CredentialCategoryConditionType.from(
                        it
                    )
                },
                isCertified = model.isCertified,
                isMatched = model.isMatched
            )
        }
    }
}
