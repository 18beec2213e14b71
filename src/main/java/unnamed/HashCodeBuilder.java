/*
 * Builds a hash with the multiply-by-31 scheme starting from 1. Null contributes 0 and a boolean
 * contributes 1 or 0; for example, addBoolean(true) on a new builder gives 1*31+1 = 32.
 */
package unnamed;

/**
 * HashCodeBuilder 클래스
 */
public class HashCodeBuilder {
    public int hash;

    public HashCodeBuilder() {
        this.hash = 1;
    }

    public HashCodeBuilder addObject(Object obj) {
        this.hash = this.hash * 31 + (obj == null ? 0 : obj.hashCode());
        return this;
    }

    public final HashCodeBuilder addBoolean(boolean flag) {
        this.hash = this.hash * 31 + (flag ? 1 : 0);
        return this;
    }

    public int hash() {
        return this.hash;
    }
}
