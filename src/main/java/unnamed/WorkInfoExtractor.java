/*
 * Maps a list of work-spec records to the WorkInfo of its first element, or to null when the list
 * is null or empty; any further elements are ignored.
 */
package unnamed;

import androidx.work.WorkInfo;

import java.util.List;
import androidx.work.impl.model.WorkSpec;

public final class WorkInfoExtractor implements Mapper2 {
    @Override
    public final Object apply(Object p1) {
        List list = (List) p1;
        return apply(list);
    }

    public WorkInfo apply(List<WorkSpec.WorkInfoPojo> list) {
        if (list == null || list.size() <= 0) {
            return null;
        }
        return list.get(0).toWorkInfo();
    }
}
