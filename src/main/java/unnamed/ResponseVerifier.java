/*
 * Checks an AdRequest4 against an AdConfig and creates a Future2 result for it.
 */
package unnamed;

public interface ResponseVerifier {
    boolean verify(AdRequest4 adRequest4, AdConfig adConfig);

    Future2 createResult(AdRequest4 adRequest4, AdConfig adConfig);
}
