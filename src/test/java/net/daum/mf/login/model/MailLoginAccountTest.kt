/*
 * Checks that MailLoginAccount and MailCreationResult each come back equal after being written to
 * a Parcel and read back through their CREATOR; the account includes a null field.
 */
package net.daum.mf.login.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MailLoginAccountTest {

    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            // Writing leaves the position at the end of the data, so the parcel must be rewound
            // before the reader starts.
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            // recycle runs in finally, so the pooled Parcel is returned even when a read throws.
            parcel.recycle()
        }
    }

    @Test
    fun theMailAccountAndTheMailCreationResultCrossAParcelWhole() {
        val account = MailLoginAccount("mail-1", "token", "user-1", null, "kakao-1", "a@kakao.example")
        // Equality here covers every field, including the null one.
        assertEquals(account, roundTrip({ account.writeToParcel(it, 0) }, MailLoginAccount.CREATOR::createFromParcel))

        val result = MailCreationResult("newid")
        assertEquals(result, roundTrip({ result.writeToParcel(it, 0) }, MailCreationResult.CREATOR::createFromParcel))
    }
}
