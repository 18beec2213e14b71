/*
 * Two overloads that look up a Kotlin class through a KotlinClassLookup, one by ClassDescriptor2
 * and one by ClassIdentifier. Each converts the lookup result to a JvmBinaryClass and returns null
 * when the lookup finds nothing.
 */
package unnamed;

public abstract class KotlinClassFinder {
    public static final JvmBinaryClass findKotlinClass(KotlinClassLookup finder, ClassDescriptor2 classDescriptor, ClassLookupContext lookupContext) {
        // These getClass calls act as null checks, throwing NullPointerException before any lookup
        // runs.
        finder.getClass();
        classDescriptor.getClass();
        lookupContext.getClass();
        KotlinClassLookupResult result = finder.findKotlinClassOrContent(classDescriptor, lookupContext);
        if (result != null) {
            // Only the conversion of a non-null result is returned; whatever else the result holds
            // is dropped.
            return result.toKotlinJvmBinaryClass();
        }
        return null;
    }

    public static final JvmBinaryClass findKotlinClass(KotlinClassLookup finder, ClassIdentifier classIdentifier, ClassLookupContext lookupContext) {
        finder.getClass();
        classIdentifier.getClass();
        lookupContext.getClass();
        KotlinClassLookupResult result = finder.findKotlinClassOrContent(classIdentifier, lookupContext);
        if (result != null) {
            return result.toKotlinJvmBinaryClass();
        }
        return null;
    }
}
