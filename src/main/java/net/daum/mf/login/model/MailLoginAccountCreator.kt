/*
 * Rebuilds a MailLoginAccount from six strings read in a fixed order; changing the order on either
 * side shifts every later field.
 */
package net.daum.mf.login.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back, in the same order, what [MailLoginAccount.writeToParcel] writes.
 */
internal class MailLoginAccountCreator : Parcelable.Creator<MailLoginAccount> {

    /**
     * A null loginId or token becomes an empty string; the other four fields stay nullable.
     */
    override fun createFromParcel(source: Parcel): MailLoginAccount =
        MailLoginAccount(
            loginId = source.readString().orEmpty(),
            token = source.readString().orEmpty(),
            userId = source.readString(),
            daumId = source.readString(),
            kakaoAccountId = source.readString(),
            kakaoEmailId = source.readString(),
        )

    override fun newArray(size: Int): Array<MailLoginAccount?> = arrayOfNulls(size)
}
