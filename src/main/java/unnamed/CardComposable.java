/*
 * Captures every argument of a Material 3 card call so the call can be run again later with a
 * fresh Composer. Calling invoke picks OutlinedCard when variant is 0 and Card otherwise. It
 * passes the stored modifier, shape, colors, elevation, border and content unchanged and returns
 * Unit. The first change-flag word is rebuilt on every call, while the second is forwarded as
 * stored.
 */
package unnamed;

import androidx.compose.material3.CardKt;
import androidx.compose.material3.CardColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.BorderStroke;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardComposable implements Function2 {
    /**
     * Change-flag words are captured at construction, and only this first one is altered before
     * reuse.
     */
    public final int $changed;
    public final int $changed1;
    public final Function3 content;
    public final BorderStroke border;
    public final Modifier modifier;
    public final androidx.compose.material3.CardElevation elevation;
    public final CardColors colors;
    public final Shape shape;
    // 0 restarts OutlinedCard, any other value restarts Card
    public final int variant;

    public CardComposable(Modifier modifier, Shape shape, CardColors colors, androidx.compose.material3.CardElevation elevation, BorderStroke border, Function3 content, int $changed, int $changed1, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is forced on before updateChangedFlags adjusts the word, so a stored value
                // of 4 reaches OutlinedCard as updateChangedFlags(5).
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                CardKt.OutlinedCard(this.modifier, this.shape, this.colors, this.elevation, this.border, this.content, composer, changed, this.$changed1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Flag handling matches the OutlinedCard branch, so both variants receive
                // identical arguments apart from the function called.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                CardKt.Card(this.modifier, this.shape, this.colors, this.elevation, this.border, this.content, composer, changed, this.$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
