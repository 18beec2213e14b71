package unnamed;

/**
 * Each registration returns the registry so calls can be chained.
 */
public interface EncoderRegistry {
    <U> EncoderRegistry registerEncoder(Class<U> cls, Encoder encoder);

    <U> EncoderRegistry registerEncoder(Class<U> cls, Encoder3 encoder3);
}
