/*
 * Kotlin one-argument function that applies accessibility text to the ActionHandler it receives:
 * the content description always, and the state description only when hasStateDescription is true.
 * It returns Unit.INSTANCE, so callers get no result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDescriptionSetter implements Function1 {
    public final int mode;
    public final boolean hasStateDescription;
    public final String contentDescription;
    public final String stateDescription;

    public ContentDescriptionSetter(final String contentDescription, final int mode, final String stateDescription, final boolean hasStateDescription) {
        this.mode = mode;
        this.contentDescription = contentDescription;
        this.hasStateDescription = hasStateDescription;
        this.stateDescription = stateDescription;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final ActionHandler actionHandler = (ActionHandler) o;
        // Case 0 and every other mode run the same two steps, so mode does not change the outcome;
        // a false hasStateDescription leaves the state description untouched even when
        // stateDescription is non-null.
        switch (mode) {
            default: {
                SemanticsPropertiesKt.setContentDescription(actionHandler, this.contentDescription);
                if (this.hasStateDescription) {
                    SemanticsPropertiesKt.setStateDescription(actionHandler, this.stateDescription);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                SemanticsPropertiesKt.setContentDescription(actionHandler, this.contentDescription);
                if (this.hasStateDescription) {
                    SemanticsPropertiesKt.setStateDescription(actionHandler, this.stateDescription);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
