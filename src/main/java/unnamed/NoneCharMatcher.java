/*
 * Character matcher that matches nothing: zzb returns false for every char. NONE is the shared
 * labeled instance.
 */
package unnamed;

public final class NoneCharMatcher extends LabeledItem {
    public static final NoneCharMatcher NONE = new NoneCharMatcher("CharMatcher.none()");

    public NoneCharMatcher(String label) {
        super(label);
    }

    @Override // unnamed.LabeledItem
    public final boolean zzb(char c) {
        return false;
    }
}
