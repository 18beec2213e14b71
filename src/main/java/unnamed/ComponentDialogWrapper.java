/*
 * Dialog subclass of iib whose setters null-check their argument with getClass, so a null throws
 * NullPointerException before the superclass call; enableOnBackPressed passes straight through.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import android.content.Context;

import androidx.annotation.NonNull;

public class ComponentDialogWrapper extends iib {

    public ComponentDialogWrapper(@NonNull Context context) {
        super(context);
        // The null check runs only after super(context) has already received the context.
        context.getClass();
    }

    @Override
    public final void enableOnBackPressed(boolean enabled) {
        super.enableOnBackPressed(enabled);
    }

    @Override
    public final void setLifecycleOwner(@NonNull LifecycleProvider owner) {
        owner.getClass();
        super.setLifecycleOwner(owner);
    }

    @Override
    public final void setOnBackPressedDispatcher(@NonNull OnBackPressedDispatcher dispatcher) {
        dispatcher.getClass();
        super.setOnBackPressedDispatcher(dispatcher);
    }

    @Override
    public final void setViewModelStore(@NonNull xxi viewModelStore) {
        viewModelStore.getClass();
        super.setViewModelStore(viewModelStore);
    }
}
