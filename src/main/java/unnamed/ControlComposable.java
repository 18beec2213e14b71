/*
 * Two-argument function object that calls one of two composables again with the captured content
 * and footer callbacks. The kind code fixed at construction selects the target: 0 goes to
 * ControlKt.h, and any other value goes to CreateGuideScreen.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.kakao.kandinsky.decoration.ControlKt;

public final class ControlComposable implements Function2 {
    public final int kind;
    public final Function0 content;
    public final Function0 footer;
    public final int changedFlags;

    public ControlComposable(int changedFlags, int kind, Function0 content, Function0 footer) {
        this.kind = kind;
        this.content = content;
        this.footer = footer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        final int changedBit = 1;
        switch(kind) {
            case 0: {
                // Kind 0 forwards the caller's changed value unaltered and returns whatever
                // ControlKt.h returns, not necessarily Unit.
                return ControlKt.h(this.content, this.footer, this.changedFlags, ((Composer) composer), ((Integer) changed).intValue());
            }
        }

        ((Integer) changed).intValue();
        // Bit 1 is forced on in the stored flags before updateChangedFlags sees them, so stored 4
        // becomes 5; the call gets these captured flags rather than the caller's value.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedBit);
        GuideScreenKt.CreateGuideScreen(this.content, this.footer, ((Composer) composer), updatedFlags);
        return Unit.INSTANCE;
    }
}
