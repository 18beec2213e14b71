/*
 * Immutable holder that groups an AdRequest4, an AdConfig and an AdComponent so the three travel
 * together.
 */
package unnamed;

public final class TripleHolder {
    public final AdRequest4 first;
    public final AdConfig second;
    public final AdComponent third;

    public TripleHolder(AdRequest4 first, AdConfig second, AdComponent third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final AdRequest4 getFirst() {
        return this.first;
    }

    public final AdConfig getSecond() {
        return this.second;
    }

    public final AdComponent getThird() {
        return this.third;
    }
}
