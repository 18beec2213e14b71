/*
 * Maps the domain educational level into this presentation enum and out to its request form. It is
 * made Parcelable by writing the constant's name and reading it back through valueOf.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.v5.domain.model.EducationalLevelModel
import net.daum.android.cafe.v5.domain.model.request.EducationalLevelRequestModel

enum class EducationalLevel : Parcelable {
    UNIVERSITY,
    GRADUATE_UNIVERSITY;

    companion object {
        fun from(model: EducationalLevelModel) = when (model) {
            EducationalLevelModel.UNIVERSITY -> UNIVERSITY
            EducationalLevelModel.GRADUATE_UNIVERSITY -> GRADUATE_UNIVERSITY
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EducationalLevel> = object : Parcelable.Creator<EducationalLevel> {
            // This reverses writeToParcel. A null string throws at !!, and a name that matches no
            // constant makes valueOf throw.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<EducationalLevel>(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, so renaming a constant stops previously written parcels from being
     * restored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    fun toRequestModel() = when (this) {
        UNIVERSITY -> EducationalLevelRequestModel.UNIVERSITY
        GRADUATE_UNIVERSITY -> EducationalLevelRequestModel.GRADUATE_UNIVERSITY
    }
}
