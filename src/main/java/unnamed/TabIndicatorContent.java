/*
 * One composable lambda class serving two indicator calls, chosen by variant: 0 calls
 * SheetDefaults DragHandle and 1 calls TabRowDefaults PrimaryIndicator. Each constructor stores
 * its receiver and arguments, and invoke replays the stored call with the supplied Composer and
 * updated changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.TabRowDefaults;

public final class TabIndicatorContent implements Function2 {
    public final int variant;
    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the tab-row branch, so the receiver cast only holds when
        // the matching constructor set the variant.
        switch (this.variant) {
            // Bit 0 is set in flags before they are updated for the replayed call.
            case 0:
                ((SheetDefaults) this.receiver).DragHandle_lgZ2HuY(this.indicator, this.startX, this.endX, this.shape, this.color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            default:
                ((TabRowDefaults) this.receiver).PrimaryIndicator_10LGxhE(this.indicator, this.startX, this.endX, this.color, this.shape, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order follows the target call: this constructor takes the shape before the color,
     * and the tab-row constructor takes the color first.
     */
    public TabIndicatorContent(SheetDefaults sheetDefaults, Modifier modifier2, float f, float f2, Shape sheetColors, long j, int i, int i2) {
        this.variant = 0;
        this.receiver = sheetDefaults;
        this.indicator = modifier2;
        this.startX = f;
        this.endX = f2;
        this.shape = sheetColors;
        this.color = j;
        this.flags = i;
        this.extraFlags = i2;
    }

    public TabIndicatorContent(TabRowDefaults tabRowDefaults, Modifier modifier2, float f, float f2, long j, Shape sheetColors, int i, int i2) {
        this.variant = 1;
        this.receiver = tabRowDefaults;
        this.indicator = modifier2;
        this.startX = f;
        this.endX = f2;
        this.color = j;
        this.shape = sheetColors;
        this.flags = i;
        this.extraFlags = i2;
    }

    public final Modifier indicator;
    public final float startX;
    public final float endX;
    public final long color;
    public final Shape shape;
    public final int flags;
    public final int extraFlags;
    public final Object receiver;
}
