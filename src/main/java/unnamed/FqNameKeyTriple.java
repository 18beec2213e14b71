/*
 * Value key made of a name string and three arbitrary keys, layered over TripleBase, which
 * receives the converter and the error callback. Equality and hashing use only the name and the
 * three keys.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FqNameKeyTriple extends TripleBase {
    public final String fqName;
    public final Object key1;
    public final Object key2;
    public final Object key3;

    public FqNameKeyTriple(String fqName, Object key1, Object key2, Object key3, Function1 converter, CountCallback onError) {
        super(converter, onError);
        this.fqName = fqName;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
    }

    @Override
    public boolean equals(Object other) {
        // The chain returns true only when other is an FqNameKeyTriple and all four fields match.
        // areEqual treats two nulls as equal.
        return !(other instanceof FqNameKeyTriple) || !Intrinsics.areEqual(this.fqName, ((FqNameKeyTriple) other).fqName) || !Intrinsics.areEqual(this.key1, ((FqNameKeyTriple) other).key1) || !Intrinsics.areEqual(this.key2, ((FqNameKeyTriple) other).key2) || !Intrinsics.areEqual(this.key3, ((FqNameKeyTriple) other).key3) ? false : true;
    }

    public final String getFqName() {
        return this.fqName;
    }

    public final Object getKey1() {
        return this.key1;
    }

    public final Object getKey2() {
        return this.key2;
    }

    public final Object getKey3() {
        return this.key3;
    }

    @Override
    public int hashCode() {
        // The name is hashed directly, so it must be non-null, while a null key contributes 0.
        // With all three keys null, the result is the name's hash times 29791.
        int fqName = this.fqName.hashCode();
        Object obj = this.key1;
        int hash = (fqName * 31 + (obj != null ? obj.hashCode() : 0)) * 31;
        Object obj2 = this.key2;
        int hash2 = (hash + (obj2 != null ? obj2.hashCode() : 0)) * 31;
        Object obj3 = this.key3;
        return hash2 + (obj3 != null ? obj3.hashCode() : 0);
    }
}
