/*
 * Immutable holder for three int values, set once in the constructor.
 */
package unnamed;

public final class IntTriple2 {
    public final int first, second, third;

    public IntTriple2(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
