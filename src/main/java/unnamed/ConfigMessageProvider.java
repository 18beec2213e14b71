/*
 * Single-method source of a ConfigMessage4; how the message is obtained is up to each
 * implementation.
 */
package unnamed;

public abstract interface ConfigMessageProvider {
    public abstract ConfigMessage4 getConfigMessage();
}
