/*
 * Read-only map from string keys to entries, each holding a value and an optional memory-cache
 * key. To change it, newBuilder copies the entries into a mutable map and edits that copy, so the
 * source is left untouched. build then wraps the result in a new Parameters. Lookups return null
 * for absent keys, and equality and hashing depend only on the entries.
 */
package unnamed

public class Parameters internal constructor(
    private val entries: Map<String, Entry>
) : Iterable<Pair<String, Entry>> {

    public constructor() : this(emptyMap())

    public val isEmpty: Boolean
        get() = entries.isEmpty()

    @get:JvmName("size")
    public val size: Int
        get() = entries.size

    /**
     * The cast is unchecked, so asking for the wrong type does not fail here but where the caller
     * uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    public fun <T> value(key: String?): T? {
        return entries[key]?.value as T?
    }

    public fun memoryCacheKey(key: String?): String? {
        return entries[key]?.memoryCacheKey
    }

    public fun values(): Map<String, Any?> {
        if (isEmpty) return emptyMap()

        return entries.mapValues { it.value.value }
    }

    /**
     * Entries with a null cache key are skipped, so the result can have fewer keys than size;
     * iteration order is kept.
     */
    public fun memoryCacheKeys(): Map<String, String> {
        if (isEmpty) return emptyMap()

        val result = LinkedHashMap<String, String>()
        for ((key, entry) in entries) {
            entry.memoryCacheKey?.let { result[key] = it }
        }
        return result
    }

    public fun entry(key: String): Entry? = entries[key]

    override fun iterator(): Iterator<Pair<String, Entry>> {
        return entries.map { it.toPair() }.iterator()
    }

    public fun newBuilder(): Builder = Builder(this)

    override fun toString(): String = "Parameters(entries=$entries)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Parameters && entries == other.entries
    }

    override fun hashCode(): Int = entries.hashCode()

    public class Builder {
        private val entries: MutableMap<String, Entry>

        public constructor() {
            entries = mutableMapOf()
        }

        internal constructor(parameters: Parameters) {
            entries = parameters.entries.toMutableMap()
        }

        @JvmOverloads
        public fun set(
            key: String,
            value: Any?,
            memoryCacheKey: String? = value?.toString()
        ): Builder = apply {
            entries[key] = Entry(value, memoryCacheKey)
        }

        public fun remove(key: String?): Builder = apply { entries.remove(key) }

        public fun build(): Parameters = Parameters(entries.toImmutableMap())
    }

    public data class Entry(
        val value: Any?,
        val memoryCacheKey: String?,
    )

    public companion object {
        @JvmField
        public val EMPTY: Parameters = Parameters()
    }
}
