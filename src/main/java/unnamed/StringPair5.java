/*
 * Immutable pair of two strings that returns the first and second values through the parent type's
 * overridden getters.
 */
package unnamed;

public final class StringPair5 extends KeyValueBase {
    public final String first;
    public final String second;

    public StringPair5(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String getFirst() {
        return this.first;
    }

    @Override
    public final String getSecond() {
        return this.second;
    }
}
