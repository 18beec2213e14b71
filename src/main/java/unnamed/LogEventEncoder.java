/*
 * Singleton encoder that writes a ClientMetrics object as four named fields through an
 * ObjectEncoderContext. The field descriptors carry tags 1 to 4 in the order window,
 * logSourceMetrics, globalMetrics and appNamespace. encode adds the fields in that same order.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements Encoder3 {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor window = ComposeHelpers.withTag(1, FieldDescriptor.builder("window"));
    public static final FieldDescriptor logSourceMetrics = ComposeHelpers.withTag(2, FieldDescriptor.builder("logSourceMetrics"));
    public static final FieldDescriptor globalMetrics = ComposeHelpers.withTag(3, FieldDescriptor.builder("globalMetrics"));
    public static final FieldDescriptor appNamespace = ComposeHelpers.withTag(4, FieldDescriptor.builder("appNamespace"));

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        encode((ClientMetrics) obj, (ObjectEncoderContext) obj2);
    }

    public void encode(ClientMetrics clientMetrics, ObjectEncoderContext objectEncoderContext) throws IOException {
        // Each getter result goes straight to the context, which deals with any null or empty
        // values.
        objectEncoderContext.add(window, clientMetrics.getWindowInternal());
        objectEncoderContext.add(logSourceMetrics, clientMetrics.getLogSourceMetricsList());
        objectEncoderContext.add(globalMetrics, clientMetrics.getGlobalMetricsInternal());
        objectEncoderContext.add(appNamespace, clientMetrics.getAppNamespace());
    }
}
