/*
 * Codec contract for transforming message events and sizing their encoding, with a shared
 * DefaultMessageCodec as DEFAULT.
 */
package unnamed;

public interface MessageCodec {

    MessageCodec DEFAULT = new DefaultMessageCodec();

    FirstPart transform(ListenerRegistry listenerRegistry, MediaFormat2 messageEvent);

    int encodedSize(MediaFormat2 messageEvent);
}
