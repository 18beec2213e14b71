/*
 * Wraps a match result and exposes its capture groups without the whole-match group at index 0.
 */
package unnamed;

import java.util.List;

public final class RegexMatchGroups {
    public final MatchResultItem match;

    public RegexMatchGroups(MatchResultItem matchResultItem) {
        matchResultItem.getClass();
        this.match = matchResultItem;
    }

    public final MatchResultItem getMatch() {
        return this.match;
    }

    public final List<String> toList() {
        // subList is a view over the group values; for example, values [ab, a, b] give [a, b].
        return this.match.getGroupValues().subList(1, this.match.getGroupValues().size());
    }
}
