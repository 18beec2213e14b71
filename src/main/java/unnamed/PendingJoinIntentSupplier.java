/*
 * Builds the intent for a notice action by opening PendingJoinActivity's intent builder and
 * setting the action's group code. The Object overload casts to NoticeCafeAction first, and every
 * intent built here uses request code 0.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.model.mynotice.NoticeCafeActionIntentSupplier;

public final class PendingJoinIntentSupplier implements NoticeCafeActionIntentSupplier {

    @Override
    public Intent get(Context context, Object o) {
        return get(context, (NoticeCafeAction) o);
    }

    public Intent get(Context context, NoticeCafeAction noticeCafeAction) {
        return PendingJoinActivity.intent(context)
                .grpCode(noticeCafeAction.getGrpcode())
                .get();
    }

    @Override
    public int getRequestCode() {
        return 0;
    }
}
