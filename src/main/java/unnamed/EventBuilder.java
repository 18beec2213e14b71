/*
 * Builds an Event from an id and an event type, both required. setMask records which setters ran,
 * and build either creates EventData or reports what is missing.
 */
package unnamed;

public final class EventBuilder extends BaseEventBuilder {
    public int eventType;
    public long id;
    /**
     * Bit 1 is set by setId and bit 2 by setEventType, so a value of 3 means both were set;
     * calling a setter twice leaves its bit set.
     */
    public byte setMask;

    @Override
    public final BaseEventBuilder setId(long j) {
        this.id = j;
        this.setMask = (byte) (this.setMask | 1);
        return this;
    }

    @Override
    public final BaseEventBuilder setEventType(int i10) {
        this.eventType = i10;
        this.setMask = (byte) (this.setMask | 2);
        return this;
    }

    @Override
    public final Event build() {
        if (this.setMask == 3) {
            return new EventData(this.id, this.eventType);
        }
        StringBuilder sb2 = new StringBuilder();
        if ((this.setMask & 1) == 0) {
            sb2.append(" id");
        }
        if ((this.setMask & 2) == 0) {
            sb2.append(" eventType");
        }
        // For example, calling only setId gives mask 1, so the message becomes "Missing required
        // properties: eventType".
        StateErrors.raise("Missing required properties:".concat(sb2.toString()));
        return null;
    }
}
