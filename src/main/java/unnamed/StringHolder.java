/*
 * Mutable holder for one string, read through getText.
 */
package unnamed;

public final class StringHolder {
    public String text;

    public final String getText() {
        return this.text;
    }
}
