/*
 * Handles a back-invoked event by calling one target, chosen by the operation fixed in the
 * constructor. The dispatcher must have the type that operation expects: 0 goes to
 * AdFitPopupAdDialogFragment$bLeA.a, 1 to a menu presenter delegate, 2 to a predictive back
 * handler and 3 to a back-callback base. Any other value runs the dispatcher as a
 * ToolbarActionRunnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.kakao.adfit.ads.popup.AdFitPopupAdDialogFragment$bLeA;

// Forwards a back-invoked callback to one of several targets, chosen by operation
public final class BackCallbackAdapter2 implements OnBackInvokedCallback {
    public final int operation;
    public final Object dispatcher;

    public BackCallbackAdapter2(Object obj, int i) {
        this.operation = i;
        this.dispatcher = obj;
    }

    @Override
    public final void onBackInvoked() {
        int i = this.operation;
        Object obj = this.dispatcher;

        // A dispatcher of the wrong type throws ClassCastException when a back event arrives, not
        // at construction.
        switch (i) {
            case 0:
                AdFitPopupAdDialogFragment$bLeA.a((AdFitPopupAdDialogFragment$bLeA) obj);
                return;
            case 1:
                ((MenuPresenterDelegate) obj).close();
                return;
            case 2:
                ((PredictiveBackHandler) obj).handleBackInvoked();
                return;
            case 3:
                ((BackInvokedCallbackBase) obj).onBack();
                return;
            default:
                ((ToolbarActionRunnable) obj).run();
        }
    }
}
