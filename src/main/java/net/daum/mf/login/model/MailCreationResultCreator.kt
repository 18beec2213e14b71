/*
 * Rebuilds a MailCreationResult from one string read from the parcel; a null string becomes an
 * empty daumId.
 */
package net.daum.mf.login.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back what [MailCreationResult.writeToParcel] writes.
 */
internal class MailCreationResultCreator : Parcelable.Creator<MailCreationResult> {

    override fun createFromParcel(source: Parcel): MailCreationResult =
        MailCreationResult(daumId = source.readString().orEmpty())

    override fun newArray(size: Int): Array<MailCreationResult?> = arrayOfNulls(size)
}
