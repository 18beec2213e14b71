/*
 * Callback that applies settings to an encoder configuration builder when called.
 */
package unnamed;

public interface Configurator
{
    void configure(final EncoderConfigBuilder p0);
}
