/*
 * Collects long and string attributes for a trace event and then sends the event to a trace sink.
 */
package unnamed;

public abstract class TraceEventBuilder {
    public abstract void addAttribute(String str, long j);

    public abstract void addAttribute(String str, String str2);

    public abstract void dispatchToTraceSink();
}
