/*
 * Callback that casts the result to Builder and calls dispatch with the first value, the second
 * value and the position, in that order.
 */
package unnamed;

public final class MessageWriter implements ResultCallback10 {
    public final int position;
    public final MessageValue first;
    public final MessageValue second;

    public MessageWriter(MessageValue messageValue, MessageValue messageValue2, int i) {
        this.position = i;
        this.first = messageValue;
        this.second = messageValue2;
    }

    @Override
    public final void onResult(Object obj) {
        ((Builder) obj).dispatch(this.first, this.second, this.position);
    }
}
