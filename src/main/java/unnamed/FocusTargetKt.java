/*
 * Attaches focus-target behavior to a Compose Modifier by chaining one shared element instance.
 * focusModifier is the deprecated name and only delegates to focusTarget.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class FocusTargetKt {
    public static final Modifier focusTarget(Modifier modifier2) {
        return modifier2.then(FocusTargetHolder.Element.INSTANCE);
    }

    @DeprecatedApi(message="Replaced by focusTarget", replaceWith=@ReplacementHint(expression="focusTarget()", imports={"androidx.compose.ui.focus.focusTarget"}))
    public static final Modifier focusModifier(Modifier modifier2) {
        return FocusTargetKt.focusTarget(modifier2);
    }
}
