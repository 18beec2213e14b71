/*
 * Message-or-builder contract exposing its default instance and initialization state.
 */
package unnamed;

public interface ProtoMessageOrBuilder3 extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
