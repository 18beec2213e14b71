/*
 * Random-access list that can be frozen, or copied into a mutable list with a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList3 extends List, RandomAccess {
    boolean isModifiable();

    void makeImmutable();

    ProtoList3 mutableCopyWithCapacity(int i);
}
