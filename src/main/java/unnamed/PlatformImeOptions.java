/*
 * Value object for an optional private IME options string; equality, hash code and text form all
 * depend on that one field.
 */
package unnamed;


public final class PlatformImeOptions {
    public static final int $stable = 0;
    public final String privateImeOptions;

    public PlatformImeOptions(String str) {
        this.privateImeOptions = str;
    }

    public PlatformImeOptions() {
        // Passes mask 1 so the defaulting constructor uses null.
        this(null, 1, null);
    }

    public PlatformImeOptions(String str, int mask, ConstructorMarker marker) {
        // If bit 1 of mask is set, str counts as omitted and null is stored; for example, a mask
        // of 1 with "x" still stores null.
        this((mask & 1) != 0 ? null : str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformImeOptions)) {
            return false;
        }
        return ObjectChecks.areEqual(this.privateImeOptions, ((PlatformImeOptions) obj).privateImeOptions);
    }

    public final String getPrivateImeOptions() {
        return this.privateImeOptions;
    }

    @Override
    public int hashCode() {
        String str = this.privateImeOptions;
        // A null string hashes to 0.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringFormat.q("PlatformImeOptions(privateImeOptions=", this.privateImeOptions, ")");
    }
}
