package unnamed;

import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a value through an encoder according to its descriptor.
 */
public interface MessageSerializer {
    /**
     * Describes the shape the encoder writes.
     */
    public ValueDescriptor getDescriptor();

    public void serialize(Encoder encoder2, Object obj);
}
