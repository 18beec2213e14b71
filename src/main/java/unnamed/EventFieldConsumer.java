/*
 * One shared Sink instance for ServicePair values. accept casts its argument, so any other type
 * throws ClassCastException.
 */
package unnamed;

public final class EventFieldConsumer implements Sink {

    public static final EventFieldConsumer INSTANCE = new EventFieldConsumer();

    @Override
    public final void accept(Object pair) {
        EventPayload payload = ((ServicePair) pair).second;
    }
}
