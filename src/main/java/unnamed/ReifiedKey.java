/*
 * Key type for CreationExtras. Its text form is "CreationExtras.Key@" followed by its hash code in
 * hexadecimal and, in angle brackets, the simple Kotlin class name resolved for Object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.text.CharsKt;

public final class ReifiedKey implements ExtrasKey {
    @Override
    public String toString() {
        String hexString = Integer.toString(hashCode(), CharsKt.checkRadix(16));
        Intrinsics.reifiedOperationMarker(4, "");
        return HashUtils.concat("CreationExtras.Key@", hexString, "<", ReflectionFactory.getOrCreateKotlinClass(Object.class).getSimpleName(), ">");
    }
}
