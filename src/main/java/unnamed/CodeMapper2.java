/*
 * Maps code 7 to 6 and every other int to 3.
 */
package unnamed;

public final class CodeMapper2 {
    public CodeMapper2() {
        throw null;
    }

    public CodeMapper2(int i) {}

    public static final int mapCode(int i) {
        return i == 7 ? 6 : 3;
    }
}
