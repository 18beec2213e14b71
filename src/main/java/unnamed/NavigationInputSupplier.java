/*
 * Factory whose variant chooses what it builds for the owner. Variant 0 creates a NavigationInput
 * and registers it with the owner's navigation event dispatcher. Every other variant creates an
 * OnBackPressedDispatcher wired to a DelayedHideTask for the owner.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.jvm.functions.Function0;

public final class NavigationInputSupplier implements Function0 {

    public final int variant;
    public final NavigationEventOwner owner;

    public NavigationInputSupplier(NavigationEventOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        NavigationEventOwner owner = this.owner;
        switch (variant) {
            case 0:
                // Static read that makes sure the owner class is initialized.
                int inputMarker = NavigationEventOwner.stableMarker;
                final NavigationInput navigationInput = new NavigationInput();
                // The input is registered before it is returned, so the caller receives an input
                // that is already attached.
                owner.getNavigationEventDispatcher().addInput(navigationInput);
                return navigationInput;
            default:
                int stateMarker = NavigationEventOwner.stableMarker;
                return new OnBackPressedDispatcher(new DelayedHideTask(owner, 17));
        }
    }
}
