/*
 * List with random access that can be frozen and copied mutably at a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList extends List, RandomAccess {
    boolean isMutable();

    void makeImmutable();

    ProtobufList mutableCopyWithCapacity(int size);
}
