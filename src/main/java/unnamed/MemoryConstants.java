/*
 * Holds the constant zza, set to 0 in a static initializer that also references libcore.io.Memory.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int zza;

    static {
        zza = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
