/*
 * Function1 that receives a DatabaseConnection and passes it, together with the stored WorkSpec,
 * to one of two members of the e instance: handle on c when which is 0, and insert on b_3 for any
 * other value. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.work.impl.model.WorkSpec;

public final class WorkSpecAction implements Function1 {
    public final int which;
    public final androidx.work.impl.model.e workSpecDao;
    /**
     * Despite its name, this field holds the WorkSpec that each branch passes along.
     */
    public final WorkSpec dependencyDao;

    public WorkSpecAction(androidx.work.impl.model.e workSpecDao, WorkSpec dependencyDao, int which) {
        this.which = which;
        this.workSpecDao = workSpecDao;
        this.dependencyDao = dependencyDao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                // The argument must be a DatabaseConnection, otherwise this cast throws a
                // ClassCastException.
                DatabaseConnection connection = (DatabaseConnection) obj;
                androidx.work.impl.model.e.a companion = androidx.work.impl.model.e.Companion;
                // getClass makes a null connection throw a NullPointerException before the call.
                connection.getClass();

                this.workSpecDao.c.handle(connection, this.dependencyDao);
                return Unit.INSTANCE;
            // Any which other than 0 takes this branch.
            default:
                DatabaseConnection connection2 = (DatabaseConnection) obj;
                androidx.work.impl.model.e.a companion2 = androidx.work.impl.model.e.Companion;
                connection2.getClass();

                this.workSpecDao.b_3.insert(connection2, this.dependencyDao);
                return Unit.INSTANCE;
        }
    }
}
