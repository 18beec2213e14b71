/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an int of changed flags. Which call is made depends on variant, which the chosen
 * constructor fixes. Variant 1 forwards to RotatableScreenKt.c, and any other value, here only 0,
 * forwards to CafeAdKt.CafeAsyncAd. Both forms share the Object fields, so each field's runtime
 * type follows variant and invoke casts it back to match.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.designsystem.common.RotatableScreenKt;

import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdKt;
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdLoader;

public final class AdComposableLambda implements Function2 {
    public final long adId;
    public final int changedFlags;
    /**
     * Holds an Alignment in variant 0 and a PaddingValues in variant 1; loader, leadingSlot and
     * trailingSlot likewise hold the types taken by the matching constructor.
     */
    public final Object content;
    public final int defaultFlags;
    public final Object leadingSlot;
    public final Object loader;
    public final Modifier modifier;
    public final Object trailingSlot;
    public final int variant;

    /**
     * Variant 0 form: fields hold the alignment strategy, ad loader and two Function3 slots.
     */
    public AdComposableLambda(Modifier modifier, Alignment alignmentStrategy, CafeAdLoader cafeAdLoader, long adId, Function3 triArgFunction, Function3 triArgFunction2, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.content = alignmentStrategy;
        this.loader = cafeAdLoader;
        this.adId = adId;
        this.leadingSlot = triArgFunction;
        this.trailingSlot = triArgFunction2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A field cast that does not match variant throws ClassCastException, so variant and the
        // field types must always be set together by one of the two constructors.
        switch (this.variant) {
            case 1:
                PaddingValues paddingValues = (PaddingValues) this.content;
                Function1 function1 = (Function1) this.loader;
                Function2 function22 = (Function2) this.leadingSlot;
                Function2 function222 = (Function2) this.trailingSlot;
                Composer composer = (Composer) obj;
                // Variant 1 passes the caller's int to c along with the stored flags untouched.
                int intValue = ((Integer) obj2).intValue();
                return RotatableScreenKt.c(this.modifier, paddingValues, function1, function22, this.adId, function222, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                Alignment alignmentStrategy = (Alignment) this.content;
                CafeAdLoader cafeAdLoader = (CafeAdLoader) this.loader;
                Function3 triArgFunction = (Function3) this.leadingSlot;
                Function3 triArgFunction2 = (Function3) this.trailingSlot;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 0 ignores the caller's int; it sets bit 0 of the stored changed flags
                // and lets Compose's updateChangedFlags normalise them before calling CafeAsyncAd.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CafeAdKt.CafeAsyncAd(this.modifier, alignmentStrategy, cafeAdLoader, this.adId, triArgFunction, triArgFunction2, composer2, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 form: fields hold padding values, a Function1 and two Function2 slots.
     */
    public AdComposableLambda(Modifier modifier, PaddingValues paddingValues, Function1 function1, Function2 function22, long adId, Function2 function222, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = paddingValues;
        this.loader = function1;
        this.leadingSlot = function22;
        this.adId = adId;
        this.trailingSlot = function222;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
