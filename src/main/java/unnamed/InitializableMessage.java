/*
 * Message contract exposing its default instance and whether it is initialized.
 */
package unnamed;

public interface InitializableMessage {
    LiteMessage getDefaultInstanceForType();

    boolean isInitialized();
}
