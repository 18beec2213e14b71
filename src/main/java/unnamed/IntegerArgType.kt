/*
 * Integer navigation argument type. It stores and reads values through BundleWriter and
 * BundleReader, and parses strings as decimal or hex.
 */
package unnamed

import android.os.Bundle

class IntegerArgType : ArgType<Int>(false) {
    public override fun put(
        bundle: Bundle,
        key: String,
        value: Int
    ) {
        BundleWriter(bundle).putInt(key, value)
    }

    override fun get(bundle: Bundle, key: String): Int {
        return BundleReader(bundle).getInt(key)
    }

    // Accepts hexadecimal values written with a "0x" prefix.
    override fun parseValue(value: String): Int {
        return if (value.startsWith("0x")) {
            // "0x1F" becomes "1F" in base 16, giving 31. "0X1F" or "-0x1F" goes to toInt instead
            // and throws NumberFormatException.
            value.substring(2).toInt(16)
        }
        else {
            value.toInt()
        }
    }

    override val name: String
        get() = "integer"
}
