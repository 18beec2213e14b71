/*
 * Consumer that casts each accepted object to IntValueTarget and applies its stored int to it.
 */
package unnamed;

public final class ValueSetter2
implements Consumer3 {
    public final int value;

    public ValueSetter2(int n) {
        this.value = n;
    }

    @Override
    public final void accept(Object object) {
        ((IntValueTarget)object).applyValue(this.value);
    }
}
