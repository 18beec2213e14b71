/*
 * Composable callback that holds one stored content lambda and one changed mask, with id choosing
 * the target. Id 0 calls ProvideDefaultTextContextMenuDropdown, 1 calls LaunchedEffect, 2 calls
 * InterceptPlatformTextInput with a null first argument, and any other id calls ThemeKt.a.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;

import com.kakao.kandinsky.designsystem.theme.ThemeKt;

public final class ComposeLambda7 implements Function2
{
    public final int id;
    public final Function2 content;
    public final int changed;

    public ComposeLambda7(final Function2 content, final int changed, final int id) {
        this.id = id;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int id = this.id;
        final Composer composer = (Composer) o;
        final Integer flags = (Integer) o2;
        // For ids 0 to 2 the incoming flags are only unboxed, which fails on null. The flags
        // passed on are rebuilt from the stored mask with bit 0 forced on; for example, changed 6
        // becomes 6 | 1 = 7 before updateChangedFlags.
        switch (id) {
            case 0: {
                flags.intValue();
                final int invoke = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                TextContextMenuUtils.ProvideDefaultTextContextMenuDropdown(this.content, composer, invoke);
                return Unit.INSTANCE;
            }
            case 1: {
                flags.intValue();
                final int invoke = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                EffectsKt.LaunchedEffect(this.content, composer, invoke);
                return Unit.INSTANCE;
            }
            case 2: {
                flags.intValue();
                final int invoke = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                PlatformTextInputModifierNodeKt.InterceptPlatformTextInput(null, this.content, composer, invoke);
                return Unit.INSTANCE;
            }
            // Only this branch passes the caller's flags straight through, and it returns the
            // theme function's result instead of Unit.
            default: {
                final int intValue = flags;
                return ThemeKt.a(this.content, this.changed, composer, intValue);
            }
        }
    }
}
