/*
 * Holds a position and a length as an immutable pair. toString writes the class's simple name and
 * the position, then passes the length and a closing bracket to StringBuilderUtils.appendAndBuild.
 */
package unnamed;

public final class TextRange {
    /**
     * A single shared range with position 0 and length 0.
     */
    public static final TextRange Companion = new TextRange(0, 0);
    public final int length;
    public final int position;

    public TextRange(int i, int i2) {
        this.position = i;
        this.length = i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(TextRange.class.getSimpleName()).append("[position = ").append(this.position)
                .append(", length = ");
        return StringBuilderUtils.appendAndBuild(this.length, "]", sb);
    }
}
