/*
 * Two overloads register an Encoder or an Encoder3 for a class and return a builder, so calls can
 * chain.
 */
package unnamed;

public interface EncoderConfigBuilder {
    <U> EncoderConfigBuilder registerEncoder(Class<U> cls, Encoder encoder);

    <U> EncoderConfigBuilder registerEncoder(Class<U> cls, Encoder3 encoder3);
}
