/*
 * Metadata entry that wraps one alternate-group integer. Equality and hashCode both use that
 * integer alone.
 */
package unnamed;

public final class Mp4AlternateGroup implements Metadata {
    public final int alternateGroup;

    public Mp4AlternateGroup(int alternateGroup) {
        this.alternateGroup = alternateGroup;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4AlternateGroup)) {
            return false;
        }
        return this.alternateGroup == ((Mp4AlternateGroup) obj).alternateGroup;
    }

    public final int hashCode() {
        return this.alternateGroup;
    }

    public final String toString() {
        int i = this.alternateGroup;
        // The 19 extra characters fit the "Mp4AlternateGroup: " prefix exactly. For group 5 the
        // capacity is 1 + 19 = 20.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(i).length() + 19);
        return StringBuilderHelper.appendPrefixedInt(i, "Mp4AlternateGroup: ", stringBuilder);
    }
}
