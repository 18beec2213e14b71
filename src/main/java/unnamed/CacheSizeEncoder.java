/*
 * Writes a CacheSizeStats into an encoder context as two fields: the current size under tag 1 and
 * the maximum size under tag 2. The Object overload casts both arguments and forwards to the typed
 * overload.
 */
package unnamed;

import java.io.IOException;

public final class CacheSizeEncoder implements Encoder3 {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor currentCacheSizeDescriptor = ComposeHelpers.withTag(1, FieldDescriptor.builder("currentCacheSizeBytes"));
    public static final FieldDescriptor maxCacheSizeDescriptor = ComposeHelpers.withTag(2, FieldDescriptor.builder("maxCacheSizeBytes"));

    @Override // unnamed.Encoder3
    public void encode(Object cacheSize, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        encode((CacheSizeStats) cacheSize, (ObjectEncoderContext) context);
    }

    public void encode(CacheSizeStats cacheSize, ObjectEncoderContext context) throws IOException {
        context.add(currentCacheSizeDescriptor, cacheSize.getCurrentCacheSizeBytes());
        context.add(maxCacheSizeDescriptor, cacheSize.getMaxCacheSizeBytes());
    }
}
