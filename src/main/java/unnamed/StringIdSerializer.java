/*
 * kotlinx.serialization serializer that encodes a StringIdDTO as a single string holding its id.
 * It decodes by wrapping the decoded string in a new StringIdDTO, so the encoded form carries no
 * surrounding structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import net.daum.android.cafe.v5.data.model.StringIdDTO;

public final class StringIdSerializer implements KSerializer<StringIdDTO> {
    public static final int $stable = 8;
    /**
     * PrimitiveKind.STRING tells formats to expect a plain string value here.
     */
    public final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("StringIdSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override
    public StringIdDTO deserialize(Decoder decoder) {
        return new StringIdDTO(decoder.decodeString());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, StringIdDTO stringIdDTO) {
        encoder.encodeString(stringIdDTO.getId());
    }
}
