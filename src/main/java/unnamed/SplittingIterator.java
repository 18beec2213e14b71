/*
 * Abstract base for iterators that split a character sequence. Subclasses find where a separator
 * starts and ends, while the trimmer and the empty-string setting come from the config.
 */
package unnamed;

public abstract class SplittingIterator extends BaseIterator {

    public final CharSequence sequence;
    public final AbstractItem trimmer;
    public final boolean omitEmptyStrings;
    public int currentPosition = 0;
    public int limit;

    public SplittingIterator(com.google.android.gms.internal.ads.x config, CharSequence charSequence) {
        this.state = 2;
        this.trimmer = config.a;
        this.omitEmptyStrings = config.b;
        // Integer.MAX_VALUE makes the split count unbounded by default.
        this.limit = Integer.MAX_VALUE;
        this.sequence = charSequence;
    }

    public abstract int separatorEnd(int i);

    public abstract int findSeparator(int i);
}
