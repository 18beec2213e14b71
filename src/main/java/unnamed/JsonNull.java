/*
 * Singleton JSON literal for null: its content is the text null, it does not report itself as a
 * string, and it serializes through JsonNullSerializer.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;

@SerializableWith(with=JsonNullSerializer.class)
public final class JsonNull extends JsonLiteral {
    public static final String NULL_CONTENT = "null";
    public static final JsonNull INSTANCE = new JsonNull(null);

    @Override
    public String getContent() {
        return NULL_CONTENT;
    }

    @Override
    public boolean isString() {
        return false;
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }

    /**
     * The marker is passed straight to the parent; INSTANCE is built with null.
     */
    public JsonNull(DefaultConstructorMarker marker) {
        super(marker);
    }
}
