/*
 * VALUE is always 0; the static block only references the Memory class.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants2 {
    public static final int VALUE;
    static {
        VALUE = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
