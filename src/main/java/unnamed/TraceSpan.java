/*
 * Tracing span handle that exposes its thread, id, name, tag, start time and contexts, and can
 * fork itself or start a child span.
 */
package unnamed;

import java.util.UUID;

public interface TraceSpan extends SpanHandle {
    @Override
    void close();

    Thread getThread();

    TraceSpan fork();

    UUID getUuid();

    String getName();

    String getTag();

    TraceContext getConfig();

    TraceSpan startChild(String name, String label, String category, int flags, TraceContext parentContext, ContextToken token);

    long getStartTime();

    TraceContext getState();
}
