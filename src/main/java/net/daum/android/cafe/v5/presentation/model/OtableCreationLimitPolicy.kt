/*
 * Holds a total and a daily creation limit, built either from the domain policy through from or
 * from fixed defaults. The hand-written Parcelable code lets the value pass between Android
 * components.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.v5.domain.model.TableCreationLimitPolicyModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OtableCreationLimitPolicy(
    val totalMaxCount: Int,
    val dailyMaxCount: Int
) : Parcelable {
    companion object : ModelMapper<TableCreationLimitPolicyModel, OtableCreationLimitPolicy> {
        @JvmField
        val CREATOR: Parcelable.Creator<OtableCreationLimitPolicy> =
            object : Parcelable.Creator<OtableCreationLimitPolicy> {
                // Reads totalMaxCount first and then dailyMaxCount, the same order writeToParcel
                // uses. Changing the order on only one side would swap the two limits.
                override fun createFromParcel(source: Parcel) = OtableCreationLimitPolicy(
                    source.readInt(),
                    source.readInt()
                )

                override fun newArray(size: Int): Array<OtableCreationLimitPolicy?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Used when no policy is at hand, with a total limit of 30 and a daily limit of 3.
         */
        fun default() = OtableCreationLimitPolicy(30, 3)
        override fun from(model: TableCreationLimitPolicyModel): OtableCreationLimitPolicy {
            return OtableCreationLimitPolicy(
                totalMaxCount = model.totalMaxCount,
                dailyMaxCount = model.dailyMaxCount
            )
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalMaxCount)
        dest.writeInt(dailyMaxCount)
    }
}
