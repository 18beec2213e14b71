/*
 * Holds one string, checked by Preconditions4.checkNotNull, and returns it as toString.
 */
package unnamed;

public abstract class NamedValue2 extends ValueBase {
    public final String value;

    public NamedValue2(String str) {
        this.value = Preconditions4.checkNotNull(str);
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
