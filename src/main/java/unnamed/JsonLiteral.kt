package unnamed

import kotlinx.serialization.json.JsonDecoder

/**
 * Serialized through JsonPrimitiveSerializer, the same serializer the companion returns.
 */
@Serializable(with = JsonPrimitiveSerializer::class)
public abstract class JsonLiteral : JsonDecoder {
    /**
     * Original string content of given element
     */
    public abstract val content: String

    /**
     * Returns true if this element represents string value
     */
    public abstract val isString: Boolean

    /**
     * Returns content of given element
     */
    override fun toString(): String = content

    /**
     * Exposes the serializer as a static-style function on the type.
     */
    companion object {
        public fun serializer(): JsonSerializer<JsonLiteral> = JsonPrimitiveSerializer
    }
}
