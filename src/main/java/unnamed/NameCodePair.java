/*
 * Holds a name and an integer code, which zza and zzb return, and compares equal on both fields.
 */
package unnamed;

public final class NameCodePair extends RewardItemStub {
    public final String name;
    public final int code;

    public NameCodePair(String str, int i) {
        this.name = str;
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NameCodePair)) {
            return false;
        }
        NameCodePair nameCodePair = (NameCodePair) obj;
        // Equal only to another NameCodePair whose name and code both match. The codes are boxed
        // so they can be compared through ObjectHelper.equal.
        return ObjectHelper.equal(this.name, nameCodePair.name) && ObjectHelper.equal(Integer.valueOf(this.code), Integer.valueOf(nameCodePair.code));
    }

    @Override
    public final String zza() {
        return this.name;
    }

    @Override
    public final int zzb() {
        return this.code;
    }
}
