/*
 * Callback that writes one stored int into a Builder result.
 */
package unnamed;

public final class ValueSetter implements ResultCallback10 {
    public final int value;

    public ValueSetter(int value) {
        this.value = value;
    }

    @Override
    public final void onResult(Object obj) {
        // A result of any other type makes this cast throw ClassCastException.
        Builder builder = (Builder) obj;
        int fieldNumber = ProtoMessage.fieldNumber;
        builder.setValue(this.value);
    }
}
