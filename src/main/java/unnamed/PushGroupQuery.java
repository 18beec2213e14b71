/*
 * Function1 run against a SQLite connection that acts on the notificationData rows of one push
 * group, with the action picked by mode. Mode 0 deletes all of that group's rows and returns Unit.
 * Any other mode returns a list of the distinct notification ids in that group. Both modes bind
 * the group's name, taken from the DAO's converters, as the only parameter.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import net.daum.android.cafe.model.push.PushGroup;
import net.daum.android.cafe.push.PushDao;

public final class PushGroupQuery implements Function1 {
    public final int mode;
    public final PushDao pushManager;
    public final PushGroup pushGroup;

    public PushGroupQuery(PushDao pushManager, PushGroup group, int mode) {
        this.mode = mode;
        this.pushManager = pushManager;
        this.pushGroup = group;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        final PushDao pushManager = this.pushManager;
        final PushGroup pushGroup = this.pushGroup;
        SQLiteConnection databaseConnection = (SQLiteConnection) object;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(databaseConnection, "connection");
                SQLiteStatement prepare = databaseConnection.prepare("DELETE FROM notificationData WHERE pushGroup is ?");
                try {
                    prepare.bindText(1, pushManager.converters.getPushGroupName(pushGroup));
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    // The statement is closed in finally, so it is released even if binding or
                    // stepping throws.
                    prepare.close();
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(databaseConnection, "connection");
                SQLiteStatement prepare2 = databaseConnection.prepare("SELECT DISTINCT notificationId FROM notificationData WHERE pushGroup is ?");
                try {
                    prepare2.bindText(1, pushManager.converters.getPushGroupName(pushGroup));
                    ArrayList arrayList = new ArrayList();
                    // step returns false once rows run out, so a group with no rows gives an empty
                    // list.
                    while (prepare2.step()) {
                        // Each id is read as a long and narrowed to int before boxing, so the list
                        // holds Integer values.
                        arrayList.add(Integer.valueOf((int) prepare2.getLong(0)));
                    }
                    return arrayList;
                } finally {
                    prepare2.close();
                }
            }
        }
    }
}
