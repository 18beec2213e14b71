/*
 * Zero-argument callback that reads the value of a font resolution state's provider and returns
 * Unit. It fails with an illegal-state error when the provider has not been set yet. Both values
 * of kind run the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontStateGetter implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final FontResolutionState state;

    public FontStateGetter(FontResolutionState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FontResolutionState fontResolutionState = this.state;
                BooleanProvider fontFamilyResolverImplValue = fontResolutionState.resolutionState;
                if (fontFamilyResolverImplValue == null) {
                    throw DebugLogKt.illegalState("Font resolution state is not set.");
                }
                // The value is read only for the effect of reading it; the result is discarded.
                fontFamilyResolverImplValue.getValue();
                return Unit.INSTANCE;
            }
            default: {
                FontResolutionState fontResolutionState = this.state;
                BooleanProvider fontFamilyResolverImplValue = fontResolutionState.resolutionState;
                if (fontFamilyResolverImplValue == null) {
                    throw DebugLogKt.illegalState("Font resolution state is not set.");
                }
                fontFamilyResolverImplValue.getValue();
                return Unit.INSTANCE;
            }
        }
    }
}
