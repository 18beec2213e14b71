/*
 * Combines a table with the viewer's optional settings for it into a parcelable screen model, and
 * derives write, restriction and certification checks from those two parts. The companion maps the
 * domain model into this class. The hand-written Parcel writer and the CREATOR must agree on
 * order: first the table, then an int marker that is 0 when there are no settings or 1 followed by
 * the settings.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import net.daum.android.cafe.v5.domain.model.OtableHomeModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OtableHome(
    val table: OtableSimplified,
    val userTableSettings: UserTableSettings?,
) : Parcelable {

    /**
     * False when the viewer has no settings for this table.
     */
    fun isCreator() = userTableSettings?.isCreator == true

    val needIdentityVerification: Boolean
        get() = table.tableOptionType == TableOptionType.IDENTITY_VERIFICATION

    /**
     * True when there are no settings, or when the viewer's suspended flag is not true.
     */
    val canWriteIfNotSuspended: Boolean
        get() = userTableSettings?.isSuspended != true

    val restrictedType: TableRestrictedType?
        get() = table.restrictionStatus.tableInfo

    val canWriteDependingOnTableType: Boolean
        get() = when (table.tableType) {
            // A Personal table allows writing only for its creator, and every other table type
            // allows it.
            TableType.Personal -> isCreator()
            else -> true
        }

    fun isNotRestricted(): Boolean {
        return restrictedType == null
    }

    /**
     * True for a certified table type when the viewer has no certified joined profile, including
     * when there are no settings.
     */
    fun needCertifiedProfile(): Boolean {
        return table.tableType.isCertified && asJoinedCertProfileType() == null
    }

    // 가입 정보가 없거나 인증 프로필로 가입하지 않은 경우 null
    fun asJoinedCertProfileType(): JoinedProfileType.Certified? {
        return userTableSettings?.joinedProfileType as? JoinedProfileType.Certified
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        table.writeToParcel(parcel, flags)

        // The 0/1 marker tells createFromParcel whether settings data follows, so it must be
        // written after the table's data.
        if (userTableSettings == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            userTableSettings.writeToParcel(parcel, flags)
        }
    }

    companion object : ModelMapper<OtableHomeModel, OtableHome> {

        override fun from(model: OtableHomeModel): OtableHome {
            return OtableHome(
                table = model.table.let(OtableSimplified::from),
                userTableSettings = model.userTableSettings?.let(UserTableSettings::from),
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OtableHome> {

            // Reads in the order writeToParcel writes: the table, then the marker, then the
            // settings only when the marker is not 0.
            override fun createFromParcel(parcel: Parcel): OtableHome {
                return OtableHome(
                    table = parcelableCreator<OtableSimplified>().createFromParcel(parcel),
                    userTableSettings = if (parcel.readInt() == 0) null
                    else parcelableCreator<UserTableSettings>().createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<OtableHome?> {
                return arrayOfNulls(size)
            }
        }
    }
}
