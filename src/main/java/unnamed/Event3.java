package unnamed;

/**
 * A simple immutable wrapper class that will hold an arbitrary object and its declared type.
 */
public class Event3 {

  public final Class<Object> type;

  public final Object payload;

  @SuppressWarnings("unchecked")
  public Event3(Class<Object> type, Object payload) {
    // Both fields must be non-null; construction goes through checkNotNull for each.
    this.type = (Class<Object>) Checks.checkNotNull(type);
    this.payload = Checks.checkNotNull(payload);
  }

  /**
   * The actual host object instance for this event.
   */
  public Object getPayload() {
    return payload;
  }

  /**
   * The declared type of the host object wrapped by this event.
   */
  public Class<Object> getType() {
    return type;
  }

  @Override
  public String toString() {
    return String.format("Event{type: %s, payload: %s}", type, payload);
  }
}
