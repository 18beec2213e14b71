/*
 * Function2 that repeats a NavigationDrawerKt.a call with the open flag, two actions and color
 * captured at construction, adding the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.material3.NavigationDrawerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationDrawerContent implements Function2 {
    public final boolean isOpen;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final long color;
    public final int changedFlags;

    public NavigationDrawerContent(boolean isOpen, Function0 primaryAction, Function0 secondaryAction, long color, int changedFlags) {
        this.isOpen = isOpen;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored flags is set before updateChangedFlags, so 6 becomes 7; the
        // call always returns Unit.
        NavigationDrawerKt.a(this.isOpen, this.primaryAction, this.secondaryAction, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
