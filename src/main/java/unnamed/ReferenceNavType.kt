/*
 * Int navigation argument type stored as a Bundle int, where parseValue reads "0x"-prefixed text
 * as hexadecimal and anything else as decimal, for example "0x1F" gives 31 and "12" gives 12.
 */
package unnamed

import android.os.Bundle

class ReferenceNavType(isNullableAllowed: Boolean) : NavTypeBase<Int>(isNullableAllowed) {
    override val name: String
        get() = "reference"

    override fun parseValue(value: String): Int =
        if (value.startsWith("0x")) value.substring(2).toInt(16) else value.toInt()

    public override fun put(bundle: Bundle, key: String, value: Int) {
        SavedStateWriter(bundle).putInt(key, value)
    }

    public override operator fun get(bundle: Bundle, key: String): Int? {
        return SavedStateReader(bundle).getInt(key)
    }
}
