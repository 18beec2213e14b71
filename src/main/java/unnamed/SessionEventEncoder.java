/*
 * Writes a LogEvent into an encoder context as three named fields. One shared INSTANCE uses static
 * field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements Encoder3 {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor eventTypeKey = FieldDescriptor.of("eventType");
    public static final FieldDescriptor sessionDataKey = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor applicationInfoKey = FieldDescriptor.of("applicationInfo");

    /**
     * Fields are added in a fixed order, and any IOException from the context stops encoding and
     * goes to the caller.
     */
    public void encode(LogEvent logEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
        objectEncoderContext.add(eventTypeKey, logEvent.getEventType());
        objectEncoderContext.add(sessionDataKey, logEvent.getSessionData());
        objectEncoderContext.add(applicationInfoKey, logEvent.getApplicationInfo());
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        encode((LogEvent) obj, (ObjectEncoderContext) obj2);
    }
}
