/*
 * toString joins the hash code in hex with the simple name of SavedStateRegistryOwner, giving a
 * form like CreationExtras.Key@1a2b<SavedStateRegistryOwner>.
 */
package unnamed;

public final class CreationExtrasKey implements ExtrasKey {
    @Override
    public final String toString() {
        String num = Integer.toString(hashCode(), kotlin.text.CharsKt.checkRadix(16));
        return HashUtils.concat("CreationExtras.Key@", num, "<", Reflection.getOrCreateKotlinClass(SavedStateRegistryOwner.class).getSimpleName(), ">");
    }
}
