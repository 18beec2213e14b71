/*
 * One-shot listener that runs the view binding's rebind runnable on the first attach, then
 * unregisters itself.
 */
package unnamed;

import android.view.View;

public final class RebindOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        BindingHost.getBinding(v).mRebindRunnable.run();
        // Removing itself makes later attach events do nothing.
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
