/*
 * Presents the groups of a held match result as a read-only list of strings. Index 0 is the whole
 * match, and there are groupCount()+1 entries in total. Lookups reject non-String arguments up
 * front, returning false or -1, before the inherited search runs.
 */
package unnamed;

public final class MatchGroupList extends IndexedList {

    public final MatchResultHolder match;

    public MatchGroupList(final MatchResultHolder matchResultHolder) {
        super(0);
        this.match = matchResultHolder;
    }

    public boolean contains(String str) {
        return super.contains(str);
    }

    public int indexOf(String str) {
        return super.indexOf(str);
    }

    public int lastIndexOf(String str) {
        return super.lastIndexOf(str);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return contains((String) obj);
    }

    @Override
    public String get(int index) {
        String group = MatchResultHolder._access$getMatchResult(this.match).group(index);
        // A group that took no part in the match gives null, which is shown as an empty string.
        // For example, (a)|(b) matching "b" gives ["b", "", "b"].
        if (group == null) {
            return "";
        }
        return group;
    }

    @Override // unnamed.IndexedList
    public int getSize() {
        // The size counts the whole match plus each capturing group, so a pattern with 2 groups
        // gives 3.
        return MatchResultHolder._access$getMatchResult(this.match).groupCount() + 1;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return indexOf((String) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return lastIndexOf((String) obj);
    }
}
