/*
 * Resolves a protobuf Modality constant from its wire number through the enum's valueOf(int).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;

public final class ModalityConverter implements EnumLiteMap<ProtoBuf$Modality> {
    @Override
    public ProtoBuf$Modality findValueByNumber(int i) {
        return ProtoBuf$Modality.valueOf(i);
    }
}
