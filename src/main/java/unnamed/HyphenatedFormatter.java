/*
 * Declares one method that takes an integer hyphens value.
 */
package unnamed;

public interface HyphenatedFormatter {
    public void hyphens__3fSNIE(int hyphens);
}
