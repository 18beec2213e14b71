/*
 * Checks that EncryptUtills.encrypt returns a lowercase hex digest for a named algorithm and null
 * for null input, and that it throws RuntimeException for an unknown algorithm name.
 */
package net.daum.android.tvpot.player.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptUtillsTest {

    @Test
    fun aDigestIsLowercaseHexWithLeadingZerosKept() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtills.encrypt("abc", "MD5"))
        // Both expected strings have two hex digits per byte, so a byte below 0x10 must keep its
        // leading zero.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", EncryptUtills.encrypt("abc", "SHA-1"))
        assertNull(EncryptUtills.encrypt(null, "MD5"))
    }

    @Test(expected = RuntimeException::class)
    fun anUnknownAlgorithmFails() {
        EncryptUtills.encrypt("abc", "NOPE")
    }
}
