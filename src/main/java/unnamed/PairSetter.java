/*
 * Casts the received value to Builder and passes the two ints given at construction to its
 * setValues.
 */
package unnamed;

public final class PairSetter implements ResultCallback10 {
    public final int first;
    public final int second;

    public PairSetter(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(Object value) {
        Builder builder = (Builder) value;
        int constant = Constants2.VALUE;
        builder.setValues(this.first, this.second);
    }
}
