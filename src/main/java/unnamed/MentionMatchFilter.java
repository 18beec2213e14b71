/*
 * Linkify filter that rejects any match directly preceded by '@' and accepts a match at the very
 * start of the text.
 */
package unnamed;

import android.text.util.Linkify;

public final class MentionMatchFilter implements Linkify.MatchFilter {
    @Override
    public final boolean acceptMatch(CharSequence charSequence, int i, int i2) {
        return i == 0 || charSequence.charAt(i - 1) != '@';
    }
}
