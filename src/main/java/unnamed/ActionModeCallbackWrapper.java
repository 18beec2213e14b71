/*
 * Wraps an action-mode callback and passes create, prepare and item clicks straight to the wrapped
 * callback. On destroy it also tears down the owning delegate's action-mode UI. In order, it
 * forwards the call, removes any pending hide runnable, and fades the action-mode view to zero
 * alpha. It then tells the support listener the mode finished, clears the delegate's current mode,
 * requests insets and calls finishActionMode. All shared state lives in the delegate's public
 * fields.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public class ActionModeCallbackWrapper implements SupportActionModeCallback {

    public final MenuPresenterDelegate delegate;
    public final SupportActionModeCallback callback;

    public ActionModeCallbackWrapper(MenuPresenterDelegate menuPresenterDelegate, SupportActionModeCallback wrappedCallback) {
        this.delegate = menuPresenterDelegate;
        this.callback = wrappedCallback;
    }

    @Override
    public boolean onActionItemClicked(SupportActionMode mode, MenuItem menuItem) {
        return this.callback.onActionItemClicked(mode, menuItem);
    }

    @Override
    public boolean onCreateActionMode(SupportActionMode mode, Menu menu) {
        return this.callback.onCreateActionMode(mode, menu);
    }

    @Override
    public void onDestroyActionMode(SupportActionMode mode) {
        this.callback.onDestroyActionMode(mode);
        MenuPresenterDelegate delegate = this.delegate;
        // The hide runnable is removed only while a mode is set, so it cannot run on the decor
        // view after this mode has ended.
        if (delegate.actionMode != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.hideActionModeRunnable);
        }
        if (delegate.actionModeView != null) {
            // An earlier fade is cancelled so two animations never drive the same view's alpha at
            // once.
            ViewAnimation animation = delegate.fadeAnimation;
            if (animation != null) {
                animation.cancel();
            }
            ViewAnimation alpha = ViewCompatHelper.animate(delegate.actionModeView).alpha(0.0f);
            // The new fade is stored on the delegate so a later destroy can cancel it.
            delegate.fadeAnimation = alpha;
            alpha.setListener(new ActionModeFadeOutListener(this));
        }
        SupportActionModeListener listener = delegate.supportCallback;
        if (listener != null) {
            listener.onSupportActionModeFinished(delegate.supportActionMode);
        }
        // Cleared only after the listener is told, so the listener still receives the finished
        // mode.
        delegate.supportActionMode = null;
        ViewCompatHelper.requestApplyInsets(delegate.contentParent);
        delegate.finishActionMode();
    }

    @Override
    public boolean onPrepareActionMode(SupportActionMode mode, Menu menu) {
        // Insets are requested on each prepare, as destroy does after teardown.
        ViewCompatHelper.requestApplyInsets(this.delegate.contentParent);
        return this.callback.onPrepareActionMode(mode, menu);
    }
}
