/*
 * Bundles many small state-reading lambdas into one Function0 class, with the behaviour picked by
 * an integer id fixed at construction. Each call to invoke reads the wrapped Compose State and
 * maps its current value according to that id. Depending on the id it forwards to a screen helper,
 * compares a float against a threshold, builds lazy list or grid content from a stored function,
 * filters navigation back-stack entries or clamps a float at zero. Because the state is read on
 * every call, the result follows the latest value rather than a snapshot taken at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.kakao.kandinsky.border.BorderScreenKt;
import com.kakao.kandinsky.crop.CropScreenKt;
import com.kakao.kandinsky.decoration.DecorationBoxKt;
import com.kakao.kandinsky.filter.FilterScreenKt;
import com.kakao.kandinsky.mosaic.MosaicScreenKt;
import com.kakao.kandinsky.signature.SignatureScreenKt;
import com.kakao.kandinsky.sticker.StickerScreenKt;
import com.kakao.kandinsky.text.TextScreenKt;

import java.util.ArrayList;
import java.util.List;

public final class ComposeScreenSupplier implements Function0 {
    /**
     * Selects the branch in invoke; values 0 through 23 have their own case, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int classId;
    public final State state;

    public ComposeScreenSupplier(State state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.classId;
        State booleanProvider = this.state;
        // Each case casts getValue() to the type it expects, so a State holding a different type
        // makes the casting cases throw ClassCastException.
        switch (i) {
            case 0:
                return BorderScreenKt.readBorderState(booleanProvider);
            case 1:
                return CropScreenKt.readCropState(booleanProvider);
            case 2:
                return DecorationBoxKt.readDecorationState(booleanProvider);
            case 3:
                return DecorationBoxKt.readBoxState(booleanProvider);
            case 4:
                // Cases 4 and 5 expect a Number; case 4 is true only for exactly 0.0f, and case 5
                // for 0.3f or more, so 0.29f gives false.
                return Boolean.valueOf(((Number) booleanProvider.getValue()).floatValue() == 0.0f);
            case 5:
                return Boolean.valueOf(((Number) booleanProvider.getValue()).floatValue() >= 0.3f);
            case 6:
                return FilterScreenKt.onCancelClick(booleanProvider);
            case 7:
                return new LazyGridIntervalContent((Function1) booleanProvider.getValue());
            case 8:
                return (LazyLayoutItemProvider) ((Function0) booleanProvider.getValue()).invoke();
            case 9:
                return new LazyListIntervalContent((Function1) booleanProvider.getValue());
            case 10:
                return MosaicScreenKt.onClickCancel(booleanProvider);
            case 11:
                // Keeps only entries whose destination's navigator name is "composable", in
                // back-stack order; an empty list yields an empty ArrayList.
                Iterable iterable = (List) booleanProvider.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (Intrinsics.areEqual(((NavBackStackEntry) obj).getDestination().getNavigatorName(), "composable")) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            case 12:
                return Float.valueOf(((Number) booleanProvider.getValue()).floatValue());
            case 13:
                return Float.valueOf(((Number) booleanProvider.getValue()).floatValue());
            case 14:
                // Cases 14 to 16 clamp negatives up to zero, so -2.5f becomes 0.0f while 3.0f
                // passes through unchanged.
                return Float.valueOf(RangesKt.coerceAtLeast(((Number) booleanProvider.getValue()).floatValue(), 0.0f));
            case 15:
                return Float.valueOf(RangesKt.coerceAtLeast(((Number) booleanProvider.getValue()).floatValue(), 0.0f));
            case 16:
                return Float.valueOf(RangesKt.coerceAtLeast(((Number) booleanProvider.getValue()).floatValue(), 0.0f));
            case 17:
                return (Modifier3) booleanProvider.getValue();
            case 18:
                return Offset.box_impl(((Offset) booleanProvider.getValue()).unbox_impl());
            case 19:
                return SignatureScreenKt.readSignatureState(booleanProvider);
            case 20:
                return StickerScreenKt.invokeOnFinish(booleanProvider);
            case 21:
                // Cases 21 and 22 report whether the float is strictly positive, so 0.0f gives
                // false.
                return Boolean.valueOf(((Number) booleanProvider.getValue()).floatValue() > 0.0f);
            case 22:
                return Boolean.valueOf(((Number) booleanProvider.getValue()).floatValue() > 0.0f);
            case 23:
                return TextScreenKt.handleBackPress(booleanProvider);
            // Any id not matched above, such as 24 or -1, reaches this branch.
            default:
                return TextScreenKt.changeModeToControl(booleanProvider);
        }
    }
}
