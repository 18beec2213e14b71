/*
 * One Function1 class covers four actions on an AndroidTextContextMenuToolbarProvider, chosen by
 * the kind fixed at construction. Kind 0 runs the given Function0 on the view's handler thread,
 * directly if the caller is already there. Kinds 1 and 2 invalidate the current ActionMode, or its
 * content rect, when one exists. Any other kind starts the provider and returns a
 * ToolbarDisposableHandle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;

public final class ToolbarProviderFunction implements Function1 {

    public final int kind;

    public final AndroidTextContextMenuToolbarProvider provider;

    public ToolbarProviderFunction(AndroidTextContextMenuToolbarProvider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        AndroidTextContextMenuToolbarProvider provider = this.provider;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                View view = provider.a;
                Handler handler = view.getHandler();
                // Without a handler the looper is null. That equals myLooper only on a thread with
                // no looper, where the function then runs at once. On any other thread, the post
                // step below finds no handler and does nothing.
                Looper looper = handler != null ? handler.getLooper() : null;
                if (looper == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        // Posted rather than run, so the function executes later on the view's
                        // thread, not on the caller's.
                        handler2.post(new FunctionRunnable(3, function0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 read the provider's current ActionMode and do nothing when there
                // is none.
                ActionMode actionMode = provider.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                ActionMode currentActionMode = provider.h;
                if (currentActionMode != null) {
                    ActionModeHelper actionModeHelper = ActionModeHelper.INSTANCE;
                    actionModeHelper.invalidateContentRect(currentActionMode);
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0, 1 and 2 takes this branch. The returned handle holds
                // the provider.
                EffectScope scope = (EffectScope) obj;
                provider.start();
                return new ToolbarDisposableHandle(provider);
        }
    }
}
