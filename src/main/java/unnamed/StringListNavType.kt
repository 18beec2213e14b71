/*
 * Defines a navigation argument type for a list of strings, stored in a Bundle as a string array.
 * Repeated values are collected by appending each parsed value to the previous list. When
 * serialized, each element is encoded on its own.
 */
package unnamed

import android.os.Bundle

internal class StringListNavType : CollectionValueSerializer<List<String>>(true) {
    override fun emptyCollection(): List<String> {
        return emptyList()
    }

    override fun parseValue(value: String): List<String> {
        return listOf(value)
    }

    /**
     * Returns null both when the key is absent and when put stored it as null.
     */
    override fun get(bundle: Bundle, key: String): List<String>? {
        val reader = BundleReader(bundle)
        if (reader.contains(key) && !reader.isNull(key)) {
            return reader.getStringArray(key).toList()
        }
        return null
    }

    override val name: String
        get() = "List<String>"

    override fun parseValue(
        value: String,
        previousValue: List<String>?
    ): List<String> {
        // For example, a previous list of ["a"] with the value "b" gives ["a","b"], and with no
        // previous list the result is ["b"].
        return previousValue?.plus(parseValue(value)) ?: parseValue(value)
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: List<String>?
    ) {
        val writer = BundleWriter(bundle)
        if (value != null) {
            writer.putStringArray(key, value.toTypedArray())
        } else {
            writer.putNull(key)
        }
    }

    override fun serializeAsValues(value: List<String>?): List<String> {
        return value?.map { StringEncoder.encode(it) } ?: emptyList()
    }

    override fun valueEquals(
        value: List<String>?,
        other: List<String>?
    ): Boolean {
        // Compares the lists element by element in order; two null lists count as equal.
        return value?.toTypedArray().contentDeepEquals(other?.toTypedArray())
    }
}
