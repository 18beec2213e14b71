/*
 * Groups an event's metadata, an AutoCloseable and a propagation token in mutable fields. The
 * constructors fill any missing piece from shared default or no-op singletons.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventMetadataCloseable {
    public ContextElementProvider propagationToken;
    public AutoCloseable closeable;
    public EventMetadata metadata;

    public EventMetadataCloseable(EventMetadata metadata, AutoCloseable closeable, ContextElementProvider propagationToken) {
        this.metadata = metadata;
        this.closeable = closeable;
        this.propagationToken = propagationToken;
    }

    public EventMetadataCloseable() {
        this(null, null, null, 7, null);
    }

    public EventMetadataCloseable(EventMetadata metadata, AutoCloseable autoCloseable, ContextElementProvider propagationToken, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i defaults the metadata, bit 2 the closeable and bit 4 the token. The no-arg
        // constructor passes 7, so all three are defaulted; i = 2 keeps the given metadata and
        // token but uses NoOpCloseable.
        this((i &1) != 0 ? DefaultEventMetadata.INSTANCE : metadata, (i &2) != 0 ? NoOpCloseable.INSTANCE : autoCloseable, (i &4) != 0 ? DefaultContextElementProvider.INSTANCE : propagationToken);
    }
}
