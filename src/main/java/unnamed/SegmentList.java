/*
 * Read-only message view of Segment items, reachable by count, by index or as a whole list.
 */
package unnamed;

import java.util.List;

public interface SegmentList extends MessageOrBuilder2 {
    int getCount();

    Segment getItem(int index);

    List<Segment> getItems();

    @Override
    boolean isInitialized();

    @Override
    ProtoDescriptor getDefaultInstanceForType();
}
