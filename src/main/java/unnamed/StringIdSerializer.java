package unnamed;

import net.daum.android.cafe.v5.data.model.StringIdDTO;

/**
 * Serializes StringIdDTO as a bare JSON string holding its id, not as an object.
 */
public final class StringIdSerializer implements JsonSerializer {
    public static final int $stable = 8;
    public final nsf descriptor = SerialDescriptorFactory.PrimitiveSerialDescriptor("StringIdSerializer", StringKind.INSTANCE);

    @Override
    public void serialize(Encoder2 encoder, Object obj) {
        // Bridge from the untyped interface method; any other type fails the cast.
        serialize(encoder, (StringIdDTO) obj);
    }

    @Override
    public StringIdDTO deserialize(xa4 decoder) {
        return new StringIdDTO(decoder.decodeString());
    }

    @Override
    public nsf getDescriptor() {
        return this.descriptor;
    }

    public void serialize(Encoder2 encoder, StringIdDTO stringIdDTO) {
        encoder.encodeString(stringIdDTO.getId());
    }
}
