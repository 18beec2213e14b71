/*
 * Turns a stored integer code into a fixed value through a switch table.
 */
package unnamed;

public final class FlagValueMapper {

    public final int code;

    public FlagValueMapper(int i, int code) {
        this.code = code;
    }

    /**
     * Six codes have entries. For example, code 42 yields 16 and code 22 yields 1073741824 (bit
     * 30). Any other code, including 0, yields 0.
     */
    public final int getMappedValue() {
        switch (this.code) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 29:
                return 12;
            case 42:
                return 16;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            default:
                return 0;
        }
    }
}
