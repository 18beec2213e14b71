/*
 * Gives each thread its own ArrayList, created with initial capacity 3 on that thread's first
 * get().
 */
package unnamed;

import com.google.common.collect.Lists;

public final class ArrayListThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return Lists.newArrayListWithCapacity(3);
    }
}
