package unnamed;

/**
 * 세 개의 int 값을 담는 값 객체
 */
public final class IntTriple {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public IntTriple(int first, int second, int third) {
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
    }
}
