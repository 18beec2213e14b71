/*
 * Builds an HTTP Basic authorization value by joining username and password with a colon, encoding
 * that text in the given charset, then Base64.
 */
package unnamed

import java.nio.charset.Charset

import okio.ByteString.Companion.encodeString

object BasicAuth {
    @JvmStatic
    @JvmOverloads
    fun basic(username: String, password: String, charset: Charset = Charsets.ISO_8859_1): String {
        val usernameAndPassword = "$username:$password"
        val encoded = usernameAndPassword.encodeString(charset).base64()
        return "Basic $encoded"
    }
}
