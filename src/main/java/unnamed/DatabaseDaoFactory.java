/*
 * When invoked, creates a new DAO bound to the given CafeDatabase_Impl, choosing the
 * implementation from daoType. daoType is fixed at construction, so a given factory always
 * produces the same DAO class, and each invoke returns a fresh instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.db.CafeDatabase_Impl;
import net.daum.android.cafe.db.history.visit.VisitLogDao_Impl;

public final class DatabaseDaoFactory implements Function0 {
    // Selects which DAO implementation invoke() creates
    public final int daoType;
    public final CafeDatabase_Impl database;

    public DatabaseDaoFactory(CafeDatabase_Impl cafeDatabase_Impl, int daoType) {
        this.daoType = daoType;
        this.database = cafeDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        CafeDatabase_Impl cafeDatabase_Impl = database;
        // Type 0 creates ReadUnreadHistoryDao_Impl; any other value falls to VisitLogDao_Impl.
        switch (daoType) {
            case 0: {
                int i = CafeDatabase_Impl.$stable;
                return new ReadUnreadHistoryDao_Impl(cafeDatabase_Impl);
            }
            default: {
                int i = CafeDatabase_Impl.$stable;
                return new VisitLogDao_Impl(cafeDatabase_Impl);
            }
        }
    }
}
