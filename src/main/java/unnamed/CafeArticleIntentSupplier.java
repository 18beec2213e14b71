/*
 * Builds the Intent that opens CafeActivity on its article fragment for a notice action, copying
 * the action's group code, folder id and data id into the builder chain.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.model.mynotice.NoticeCafeActionIntentSupplier;

public final class CafeArticleIntentSupplier implements NoticeCafeActionIntentSupplier {
    @Override
    public int getRequestCode() {
        // Every intent from this supplier uses the fixed request code 0.
        return 0;
    }

    @Override
    public Intent get(Context context, Object action) {
        // Bridges the untyped interface method; an argument that is not a NoticeCafeAction fails
        // here with ClassCastException.
        return get(context, (NoticeCafeAction) action);
    }

    public Intent get(Context context, NoticeCafeAction action) {
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // Activity.
        return CafeActivity.Companion.intent(context)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .startFragment(CafeFragmentType.ARTICLE)
                .grpCode(action.getGrpcode())
                .fldId(action.getFldid())
                .dataId(action.getDataid())
                .get();
    }
}
