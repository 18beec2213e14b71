/*
 * Index over a timeline. The offsets array is fetched from the source once, in the constructor.
 * size and getOffset read that array; record lookups go to the source along with all three maps.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 시간 오프셋 배열과 맵들을 보관하고, 주어진 시각의 레코드 조회는 source에 위임한다.
 */
public final class TimelineIndex implements TimeIndexed {
    public final TimelineSource source;
    public final Map dataMap;
    public final Map extraMap;
    public final long[] offsets;
    public final Map readonlyMap;

    public TimelineIndex(TimelineSource source, Map slotMap, Map dataMap, Map extraMap) {
        this.source = source;
        this.dataMap = dataMap;
        this.extraMap = extraMap;
        // An unmodifiable view, so the owner of slotMap can still change it and those changes show
        // here. dataMap and extraMap are passed on as given.
        this.readonlyMap = Collections.unmodifiableMap(slotMap);
        this.offsets = source.getOffsets();
    }

    @Override
    public final int size() {
        return offsets.length;
    }

    @Override
    public final long getOffset(int index) {
        // An index outside 0..size()-1 throws an ArrayIndexOutOfBoundsException.
        return offsets[index];
    }

    @Override
    public final List getRecords(long timestampMs) {
        return source.collectRecords(timestampMs, readonlyMap, dataMap, extraMap);
    }
}
