/*
 * Narrows the message-or-builder contract so the default instance is returned as a Message2.
 */
package unnamed;

public interface ConfigMessageOrBuilder extends MessageLiteOrBuilder {
    @Override
    Message2 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
