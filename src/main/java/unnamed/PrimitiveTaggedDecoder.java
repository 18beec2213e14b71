/*
 * Tagged decoder for a lone JSON primitive. Its only tag, "primitive", is pushed at construction
 * and resolves to the wrapped value, and decodeElementIndex always reports index 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.TaggedDecoder;
import kotlinx.serialization.json.JsonDecoder;

public final class PrimitiveTaggedDecoder extends TaggedDecoder {
    public final JsonDecoder value;

    public PrimitiveTaggedDecoder(JsonFormat stringFormat, JsonDecoder jsonDecoder, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument bridge: when bit 4 of the mask is set, the tag was omitted and null is
        // passed.
        this(stringFormat, jsonDecoder, (i & 4) != 0 ? null : str);
    }

    public PrimitiveTaggedDecoder(JsonFormat json, JsonDecoder value, String tag) {
        super(json, value, tag, null);
        // These calls throw NullPointerException on a null argument and so act as null checks.
        json.getClass();
        value.getClass();
        this.value = value;
        this.tags.add("primitive");
    }

    @Override
    public JsonDecoder getValue() {
        return this.value;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        // Every element maps to index 0, since the input holds a single value.
        return 0;
    }

    @Override
    public final JsonDecoder getTaggedValue(String tag) {
        tag.getClass();
        if (tag == "primitive") {
            return getValue();
        }
        // Any other tag is logged as an error and yields null.
        Logger3.error("This input can only handle primitives with 'primitive' tag");
        return null;
    }
}
