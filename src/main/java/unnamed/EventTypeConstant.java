/*
 * Supplies one shared EventType, built once at class load with the name "E". Every get call
 * returns that same instance.
 */
package unnamed;

public final class EventTypeConstant implements ValueSource2 {
    public static final EventType EVENT_TYPE;

    static {
        EventTypeBuilder builder = EventType.builder();
        builder.setName("E");
        EVENT_TYPE = (EventType) builder.build();
    }

    @Override
    public final EventType get() {
        return EVENT_TYPE;
    }
}
