/*
 * Wraps an int tag whose toString shows it as four characters, one per byte.
 */
package unnamed;

public abstract class IntTag {
    /**
     * Takes bytes from most to least significant, each as one char: 0x61626364 gives "abcd"; the
     * capacity always sums four lengths of 1.
     */
    public static String fourCcToString(int i) {
        char c = (char) ((i >> 24) & 0xff);
        char c2 = (char) ((i >> 16) & 0xff);
        char c3 = (char) ((i >> 8) & 0xff);
        char c4 = (char) (i & 0xff);
        StringBuilder sb = new StringBuilder(IntMath.sumInts(String.valueOf(c).length(), String.valueOf(c2).length(), String.valueOf(c3).length(), String.valueOf(c4).length()));
        sb.append(c);
        sb.append(c2);
        sb.append(c3);
        sb.append(c4);
        return sb.toString();
    }
    public final int tag;
    public IntTag(int tag2) {
        this.tag = tag2;
    }
    public String toString() {
        return fourCcToString(this.tag);
    }
}
