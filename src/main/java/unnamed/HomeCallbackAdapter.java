/*
 * Kotlin one-argument callback bound to a CafeHomeDelegate. Type 0 passes a Boolean to the
 * favorite button state, and any other type handles a DisplayMode change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.activity.cafe.home.CafeHomeDelegate;

public final class HomeCallbackAdapter implements Function1 {
    public final int type;
    public final CafeHomeDelegate delegate;

    public HomeCallbackAdapter(CafeHomeDelegate cafeHomeDelegate, int i) {
        this.type = i;
        this.delegate = cafeHomeDelegate;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        CafeHomeDelegate cafeHomeDelegate = this.delegate;
        switch (this.type) {
            case 0:
                Boolean isPopular = (Boolean) obj;
                // getClass throws NullPointerException for a null argument before it reaches the
                // delegate.
                isPopular.getClass();
                cafeHomeDelegate.setFavoriteButtonState(isPopular);
                return Unit.INSTANCE;
            default:
                DisplayMode mode = (DisplayMode) obj;
                mode.getClass();
                Function1 function1 = cafeHomeDelegate.tabBarButtonListener;
                if (function1 != null) {
                    function1.invoke(mode);
                }
                // The tab bar controller gets true only when the mode equals QuickMode.INSTANCE,
                // and only after any registered tab bar listener has already seen the mode.
                cafeHomeDelegate.mainTabBarController.toggleOrGone(Intrinsics.areEqual(mode, QuickMode.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
