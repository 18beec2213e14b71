/*
 * Stateless singleton for single-line text field limits whose only behavior is its fixed toString.
 */
package unnamed;

public final class SingleLineLimits implements LineLimits {
    public static final int $stable = 0;
    public static final SingleLineLimits INSTANCE = new SingleLineLimits();

    @Override
    public String toString() {
        return "TextFieldLineLimits.SingleLine";
    }
}
