/*
 * Holds one color provider as an immutable modifier value. toString prints the provider, and with
 * no equals or hashCode defined here, two instances compare by identity.
 */
package unnamed;

public final class BackgroundModifier implements lt0 {
    public static final int $stable = 0;
    public final wt2 colorProvider;

    public BackgroundModifier(wt2 colorProvider2) {
        this.colorProvider = colorProvider2;
    }

    public final wt2 getColorProvider() {
        return this.colorProvider;
    }

    @Override
    public String toString() {
        return "BackgroundModifier(colorProvider=" + this.colorProvider + ')';
    }
}
