/*
 * Exposes a shared lock object and the Kotlin Metadata annotation class.
 */
package unnamed;

import kotlin.Metadata;

public abstract class KotlinMetadataUtil {
    public static final Object lock = new Object();

    public static final Class access$getKOTLIN_METADATA$p() {
        return Metadata.class;
    }
}
