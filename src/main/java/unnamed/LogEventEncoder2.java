/*
 * Encodes a LogEventRecord into an ObjectEncoderContext as two fields: the log source under tag 1
 * and the list of dropped log events under tag 2. One shared instance is exposed.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder2 implements Encoder3 {
    public static final LogEventEncoder2 instance = new LogEventEncoder2();

    public static final FieldDescriptor LOG_SOURCE_DESCRIPTOR =
            ComposeHelpers.withTag(1, FieldDescriptor.builder("logSource"));
    public static final FieldDescriptor LOG_EVENT_DROPPED_DESCRIPTOR =
            ComposeHelpers.withTag(2, FieldDescriptor.builder("logEventDropped"));

    @Override
    public void encode(Object record, Object context) throws IOException {
        // The untyped entry point casts both arguments, so passing other types throws
        // ClassCastException.
        encode((LogEventRecord) record, (ObjectEncoderContext) context);
    }

    public void encode(LogEventRecord logEventRecord, ObjectEncoderContext context) throws IOException {
        context.add(LOG_SOURCE_DESCRIPTOR, logEventRecord.getLogSource());
        context.add(LOG_EVENT_DROPPED_DESCRIPTOR, logEventRecord.getLogEventDroppedList());
    }
}
