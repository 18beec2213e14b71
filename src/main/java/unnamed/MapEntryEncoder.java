/*
 * Firebase ObjectEncoder whose behaviour is chosen by the integer given at construction. Type 1
 * encodes a Map.Entry by adding its key and value to the encoder context under two field
 * descriptors. Every other type, including 0, throws an EncodingException that names the canonical
 * class of the object that had no encoder.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int type;

    public MapEntryEncoder(int i) {
        this.type = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.type) {
            case 0:
                MapEntryEncoder fallbackEncoder = EncoderDefaults.fallbackEncoder;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // Type 1 requires obj to be a Map.Entry and obj2 to be the encoder context; other
                // arguments fail with ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                objectEncoderContext.add(EncodingDescriptors.mapEntryKey, entry.getKey());
                objectEncoderContext.add(EncodingDescriptors.mapEntryValue, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
