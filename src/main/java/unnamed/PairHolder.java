/*
 * Mutable pair of a FirstPart and a SecondPart, both null until assigned.
 */
package unnamed;

public final class PairHolder {
    public FirstPart firstPart;
    public SecondPart secondPart;
}
