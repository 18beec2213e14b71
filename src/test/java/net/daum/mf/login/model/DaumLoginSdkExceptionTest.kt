/*
 * Covers the extension functions that sort any Throwable into a DaumLoginErrorCode, wrap it as a
 * DaumLoginSdkException and detect a user cancel. An IOException maps to NETWORK_ERROR, a Kakao
 * ClientError with cause Cancelled maps to CANCELED, and each other throwable tested maps to
 * FAILED.
 */
package net.daum.mf.login.model

import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DaumLoginSdkExceptionTest {

    @Test
    fun errorsAreSortedIntoLoginErrorCodes() {
        assertEquals(DaumLoginErrorCode.NETWORK_ERROR, IOException("offline").toLoginErrorCode())
        assertEquals(DaumLoginErrorCode.CANCELED, ClientError(ClientErrorCause.Cancelled).toLoginErrorCode())
        // A ClientError is not enough on its own: only its Cancelled cause gives CANCELED.
        assertEquals(DaumLoginErrorCode.FAILED, ClientError(ClientErrorCause.NotSupported).toLoginErrorCode())
        assertEquals(DaumLoginErrorCode.FAILED, IllegalStateException().toLoginErrorCode())
    }

    @Test
    fun wrappingKeepsTheCodeMessageAndCauseAndLeavesAnSdkExceptionAsItIs() {
        val error = IOException("offline")
        val wrapped = error.toDaumLoginSdkException()
        assertEquals(DaumLoginErrorCode.NETWORK_ERROR, wrapped.errorCode)
        assertEquals("offline", wrapped.message)
        // The wrapper keeps the original throwable as its cause, not a copy.
        assertSame(error, wrapped.cause)

        // Wrapping twice gives back the same instance, so an SDK exception is never nested inside
        // another.
        assertSame(wrapped, wrapped.toDaumLoginSdkException())
    }

    @Test
    fun aCancelIsSeenWrappedOrRaw() {
        assertTrue(ClientError(ClientErrorCause.Cancelled).isLoginCanceled())
        // isLoginCanceled sees through the wrapper, so a cancel can still be recognised after
        // toDaumLoginSdkException.
        assertTrue(ClientError(ClientErrorCause.Cancelled).toDaumLoginSdkException().isLoginCanceled())
        // An SDK exception with any other code is not a cancel.
        assertFalse(DaumLoginSdkException(DaumLoginErrorCode.FAILED).isLoginCanceled())
        assertFalse(ClientError(ClientErrorCause.NotSupported).isLoginCanceled())
    }
}
