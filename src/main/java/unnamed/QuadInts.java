/*
 * Immutable holder of four ints, assigned once in the constructor from its arguments in
 * first-to-fourth order, whatever the field declaration order.
 */
package unnamed;

public final class QuadInts {
    public final int fourthValue;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public QuadInts(int firstValue, int secondValue, int thirdValue, int fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
