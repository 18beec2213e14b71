/*
 * A transform whose identity is a name plus an optional key. equals and hashCode use only fqName
 * and key1, so instances built with different input and output transforms still compare equal.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class FqNameAndKey extends TransformBase {
    public final String fqName;

    public final Object key1;

    public FqNameAndKey(String fqName, Object obj, Function1 inputTransform, Function3 outputTransform) {
        super(inputTransform, outputTransform);
        this.fqName = fqName;
        this.key1 = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FqNameAndKey) {
            FqNameAndKey other = (FqNameAndKey) obj;
            String str = other.fqName;
            return IntrinsicsHelper.areEqual(this.fqName, str) && IntrinsicsHelper.areEqual(this.key1, other.key1);
        }
        return false;
    }

    public final String getFqName() {
        return this.fqName;
    }

    public final Object getKey1() {
        return this.key1;
    }

    @Override
    public int hashCode() {
        // Multiplies the name's hash by 31 and adds key1's hash, or 0 for a null key, which agrees
        // with the null-tolerant check in equals.
        int hd = this.fqName.hashCode() * 31;
        Object key = this.key1;
        return hd + (key != null ? key.hashCode() : 0);
    }
}
