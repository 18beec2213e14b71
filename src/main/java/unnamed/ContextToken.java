/*
 * Mutable holder pairing a trace span, its settings and an active flag.
 */
package unnamed;

public final class ContextToken {
    public TraceSpan target;
    public TraceSettings settings;
    public boolean active;
}
