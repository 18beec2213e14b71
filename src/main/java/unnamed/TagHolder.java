/*
 * Base type that carries a tag string and defines equality and hashing by that tag alone.
 * Instances of any subclasses with equal tags therefore compare equal.
 */
package unnamed;

public abstract class TagHolder {

    public final String tag;

    public TagHolder(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public int hashCode() {
        String tag = this.tag;
        // A null tag hashes to 0.
        return tag != null ? tag.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagHolder)) {
            return false;
        }
        String otherTag = ((TagHolder) obj).tag;
        if (!EqualityUtils.areEqual(tag, otherTag)) {
            return false;
        }
        return true;
    }
}
