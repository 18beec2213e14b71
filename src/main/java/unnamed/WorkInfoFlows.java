/*
 * Rejects null arguments, then takes the DAO's work info flow for the query and passes it through
 * WorkSpecDaoKt.dedup with the dispatcher.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpecDaoKt;

import java.util.List;

public abstract class WorkInfoFlows {
    public static final DataFlow<List<WorkInfo>> getWorkInfoPojosFlow(androidx.work.impl.model.a dao, TaskDispatcher dispatcher, SqlQuery query) {
        dao.getClass();
        dispatcher.getClass();
        query.getClass();
        return WorkSpecDaoKt.dedup(dao.getWorkInfoPojosFlow(query), dispatcher);
    }
}
