package com.naver.ads.network.raw

/**
 * The headers of a request or response, in the order they were put. Names are matched without
 * regard to case, and putting a name again replaces its value.
 */
class HttpHeaders : Iterable<Map.Entry<String, String>> {
    private val values = LinkedHashMap<String, String>()

    fun put(name: String, value: String): HttpHeaders {
        values.keys.firstOrNull { it.equals(name, ignoreCase = true) }?.let { values.remove(it) }
        values[name] = value
        return this
    }

    fun getValue(name: String): String? =
        values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    fun toMap(): Map<String, String> = LinkedHashMap(values)

    override fun iterator(): Iterator<Map.Entry<String, String>> = toMap().entries.iterator()

    override fun toString(): String = values.toString()
}
