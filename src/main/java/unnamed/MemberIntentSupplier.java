package unnamed;

import android.content.Context;
import android.content.Intent;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.model.mynotice.NoticeCafeActionIntentSupplier;

/**
 * Destination of a member notice (level changed, made or unmade manager, join approved): the cafe
 * of the notice.
 */
public final class MemberIntentSupplier implements NoticeCafeActionIntentSupplier {
    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    public Intent get(Context context, Object action) {
        return get(context, (NoticeCafeAction) action);
    }

    public Intent get(Context context, NoticeCafeAction action) {
        return CafeActivity.Companion.intent(context)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .grpCode(action.getGrpcode())
                .get();
    }
}
