/*
 * Callback that hands its stored string to the StringSink it is given; any other argument type
 * fails with a ClassCastException.
 */
package unnamed;

public final class StringValueConsumer implements Callback7 {
    public final String value;

    public StringValueConsumer(String value) {
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ((StringSink) obj).receive(this.value);
    }
}
