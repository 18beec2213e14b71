package unnamed;

/**
 * Writes a value through an encoder according to its descriptor.
 */
public interface MessageSerializer {
    /**
     * Describes the shape the encoder writes.
     */
    public ValueDescriptor getDescriptor();

    public void serialize(Encoder2 encoder2, Object obj);
}
