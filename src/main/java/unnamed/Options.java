/*
 * Map from options to values that also serves as a cache key. Equality and hashing depend only on
 * the stored values, and each entry writes itself into a disk cache digest. The setters return
 * this so that calls can be chained.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements Key2 {
    public final CachedArrayMap values = new CachedArrayMap();

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    public <T> Options set(Option option, T t) {
        this.values.put(option, t);
        return this;
    }

    public <T> T get(Option option) {
        // The check uses containsKey rather than a null test, so an option explicitly set to null
        // returns null instead of its default.
        return (T) (this.values.containsKey(option) ? this.values.get(option) : option.getDefaultValue());
    }

    public Options remove(Option option) {
        this.values.remove(option);
        return this;
    }

    public void putAll(Options options) {
        this.values.putAll((SparseStringMap) options.values);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("Options{values=");
        CachedArrayMap cachedArrayMap = this.values;
        return append.append(cachedArrayMap == null ? "null" : cachedArrayMap.toString()).append('}').toString();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are fed in by index, so the digest input follows the map's internal order.
        for (int i = 0; i < this.values.size(); i++) {
            ((Option) this.values.keyAt(i)).update(this.values.valueAt(i), messageDigest);
        }
    }
}
