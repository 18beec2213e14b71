/*
 * Gathers a user's optional gender, birth-year and university conditions for a table join. It is
 * mapped from the domain model and passed as a Parcelable. Each nested condition is written and
 * read behind a presence flag, and the child's own writeToParcel and CREATOR handle its fields, so
 * the child formats must stay in step with this one. The helper predicates combine the children's
 * isMatched and isCertified flags into yes/no answers.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.v5.domain.model.TableJoinConditionOfUserModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class TableJoinConditionOfUser(
    val genderCondition: TableJoinGenderConditionOfUser?,
    val birthYearCondition: TableJoinBirthConditionOfUser?,
    val universityCondition: TableJoinUniversityConditionOfUser?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Flags and child fields are interleaved: gender flag, gender fields, birth flag, birth
     * fields, university flag, university fields. createFromParcel depends on this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (genderCondition == null) {
                writeInt(0)
            } else {
                writeInt(1)
                genderCondition.writeToParcel(this, flags)
            }

            if (birthYearCondition == null) {
                writeInt(0)
            } else {
                writeInt(1)
                birthYearCondition.writeToParcel(this, flags)
            }

            if (universityCondition == null) {
                writeInt(0)
            } else {
                writeInt(1)
                universityCondition.writeToParcel(this, flags)
            }
        }
    }

    // True when neither condition exists, or when at least one of them is certified
    fun isGenderBirthdayCertified() : Boolean =
        genderCondition == null && birthYearCondition == null ||
                genderCondition?.isCertified == true ||
                birthYearCondition?.isCertified == true

    /**
     * An absent university condition counts as certified, so only a present, uncertified one
     * yields false.
     */
    fun isUniversityCertified() : Boolean =
        universityCondition == null || universityCondition.isCertified

    /**
     * True only when every present gender or birth-year condition is matched and a university
     * condition is present but uncertified. For example, gender matched, birth-year null and
     * university uncertified gives true, while a missing university condition gives false.
     */
    fun isGenderBirthdayMatchedAndUniversityNotCertified() : Boolean =
        !(genderCondition != null && !genderCondition.isMatched ||
                birthYearCondition != null && !birthYearCondition.isMatched) &&
                universityCondition != null && !universityCondition.isCertified

    companion object : ModelMapper<TableJoinConditionOfUserModel, TableJoinConditionOfUser> {
        /**
         * Null domain conditions stay null, and present ones are converted by each child type's
         * own mapper.
         */
        override fun from(model: TableJoinConditionOfUserModel): TableJoinConditionOfUser =
            TableJoinConditionOfUser(
                genderCondition = model.genderCondition
                    ?.let { TableJoinGenderConditionOfUser.from(it) },
                birthYearCondition = model.birthYearCondition
                    ?.let { TableJoinBirthConditionOfUser.from(it) },
                universityCondition = model.universityCondition
                    ?.let { TableJoinUniversityConditionOfUser.from(it) }
            )

        @JvmField
        val CREATOR = object : Parcelable.Creator<TableJoinConditionOfUser> {
            // Each flag is read just before the child's creator consumes that child's fields,
            // which keeps the parcel position aligned.
            override fun createFromParcel(parcel: Parcel): TableJoinConditionOfUser =
                TableJoinConditionOfUser(
                    genderCondition = if (parcel.readInt() == 0) null else TableJoinGenderConditionOfUser.CREATOR.createFromParcel(parcel),
                    birthYearCondition = if (parcel.readInt() == 0) null else TableJoinBirthConditionOfUser.CREATOR.createFromParcel(parcel),
                    universityCondition = if (parcel.readInt() == 0) null else TableJoinUniversityConditionOfUser.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<TableJoinConditionOfUser?> =
                arrayOfNulls(size)
        }
    }
}
