/*
 * Keeps one process-wide canFocus flag in a static nullable Boolean that every user of the
 * singleton shares. setCanFocus writes it, isCanFocusSet tests it and reset puts it back to null.
 * getCanFocus throws the exception built by ComposeHelpers while the flag is unset, so a write
 * must come before each read that follows a reset.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CanFocusHolder implements CanFocusScope {

    @NotNull
    public static final CanFocusHolder INSTANCE = new CanFocusHolder();
    public static Boolean canFocus;

    @Override // unnamed.CanFocusScope
    public boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw ComposeHelpers.throwIllegalStateForNull("canFocus is read before it is written");
    }

    public final boolean isCanFocusSet() {
        return canFocus != null;
    }

    public final void reset() {
        canFocus = null;
    }

    @Override // unnamed.CanFocusScope
    public void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
