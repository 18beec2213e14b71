/*
 * Carries the Daum ID from a finished mail creation between Android components as a Parcelable.
 * writeToParcel stores only daumId. toBundle and toIntent both file the object under
 * KEY_MAIL_CREATION_RESULT, so readers must look it up with that same key.
 */
package net.daum.mf.login.model

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class MailCreationResult(
    val daumId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(daumId)
    }

    fun toBundle(): Bundle {
        return Bundle().apply { putParcelable(KEY_MAIL_CREATION_RESULT, this@MailCreationResult) }
    }

    fun toIntent(): Intent {
        return Intent().apply { putExtra(KEY_MAIL_CREATION_RESULT, this@MailCreationResult) }
    }

    companion object {
        const val KEY_MAIL_CREATION_RESULT = "key.mail.creation.result"

        @JvmField
        val CREATOR: Parcelable.Creator<MailCreationResult> = MailCreationResultCreator()
    }
}
