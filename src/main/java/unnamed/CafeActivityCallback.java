/*
 * Adapts three unrelated CafeActivity reactions to a single Kotlin one-argument function, with the
 * branch fixed by the index given at construction. Each branch casts the incoming argument to the
 * type it expects, acts on the activity, and returns Unit. Passing an argument of the wrong type
 * for the chosen index throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.join.JoinActivity;

public final class CafeActivityCallback implements Function1 {

    public final int index;

    public final CafeActivity activity;

    public CafeActivityCallback(CafeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // One of three callbacks, selected by index
    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        CafeActivity activity = this.activity;
        switch (index) {
            case 0:
                // Index 0 unboxes a Boolean, so a null argument throws before the back-press
                // callback is touched.
                boolean enabled = (Boolean) obj;
                activity.backPressedCallback.setEnabled(enabled);
                return Unit.INSTANCE;

            case 1:
                CafeScheme scheme = (CafeScheme) obj;
                scheme.startActivityByScheme(activity);
                // After the scheme's target is started, an activity with no fragments left is
                // finished.
                if (activity.getSupportFragmentManager().getFragments().size() <= 0) {
                    activity.finish();
                }
                return Unit.INSTANCE;

            // Every index other than 0 and 1 lands here.
            default:
                LoadTrigger loadTrigger = (LoadTrigger) obj;
                // Called only so that a null argument throws NullPointerException before the
                // drawer is closed.
                loadTrigger.getClass();
                activity.getViewController().closeDrawer();
                // The join screen's result comes back to the activity under the JOIN_ACTIVITY
                // request code.
                activity.startActivityForResult(JoinActivity.Companion.newIntent(activity, activity.getGrpCode()), RequestCode.JOIN_ACTIVITY.getCode());
                return Unit.INSTANCE;
        }
    }
}
