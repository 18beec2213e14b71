/*
 * One Function2 class serves as several recompose restart lambdas. Each constructor stores a
 * composable's arguments in the shared slots first, second, third, fourth and flag, keeps the
 * $changed and $default masks, and sets kind to choose the composable. invoke receives a Composer
 * and an Integer, switches on kind, casts the slots back to the types that constructor stored, and
 * calls the matching composable again. Most branches pass $changed | 1 through
 * RecomposeScopeImplKt.updateChangedFlags and ignore the Integer. Cases 3 and 5 instead hand the
 * raw masks and the Integer to a restart helper and return that helper's result.
 */
package unnamed;

import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderColors;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.painter.Painter;

import com.kakao.kandinsky.designsystem.common.FeatureBottomBarKt;
import com.kakao.kandinsky.resize.ReSizeScreenKt;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ComposableLambdaWrapper8 implements Function2 {
    /**
     * Change mask of the original call. Branches that use updateChangedFlags OR in 1 first; cases
     * 3 and 5 pass it on unchanged.
     */
    public final int $changed;
    public final int kind;
    /**
     * first to fourth are untyped slots whose meaning depends on kind, so a constructor and its
     * invoke branch must agree on the slot mapping.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    /**
     * Defaults mask of the original call, passed on unchanged by every branch of invoke.
     */
    public final int $default;

    /**
     * kind 4: the slots follow DismissibleNavigationDrawer's argument order, with the second
     * Function2 stored in fourth.
     */
    public ComposableLambdaWrapper8(Function2 biFunction2, Modifier modifier2, androidx.compose.material3.q qVar, boolean z, Function2 biFunction22, int i, int i2) {
        this.kind = 4;
        this.first = biFunction2;
        this.second = modifier2;
        this.third = qVar;
        this.flag = z;
        this.fourth = biFunction22;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * kind 1: the ButtonImageProvider goes in first and the Modifier in second, and case 1 passes
     * second before first to CafeImageButton.
     */
    public ComposableLambdaWrapper8(Modifier modifier2, ButtonImageProvider buttonImageProvider, boolean z, String str, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.second = modifier2;
        this.first = buttonImageProvider;
        this.flag = z;
        this.third = str;
        this.fourth = function0;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * kind 0: the same swap as kind 1, with the Painter in first and the Modifier in second, for
     * CafeBadgedIcon.
     */
    public ComposableLambdaWrapper8(Modifier modifier2, Painter painter, String str, boolean z, PaddingValues paddingValues, int i, int i2) {
        this.kind = 0;
        this.second = modifier2;
        this.first = painter;
        this.third = str;
        this.flag = z;
        this.fourth = paddingValues;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * kind 5: the values are stored as given, and case 5 hands them, together with the Composer
     * and the Integer, to ReSizeScreenKt.restartSizeInputField.
     */
    public ComposableLambdaWrapper8(Modifier mod, boolean isExpanded, TextFieldValue query, Function1 onQueryChange, Function0 onSearch, int defaultFlags, int $force) {
        this.kind = 5;
        this.second = mod;
        this.flag = isExpanded;
        this.first = query;
        this.third = onQueryChange;
        this.fourth = onSearch;
        this.$changed = defaultFlags;
        this.$default = $force;
    }

    /**
     * kind 3: the three Function0 values go into second, first and third in that order, and case 3
     * reads them back in that same order.
     */
    public ComposableLambdaWrapper8(boolean z, Function0 function0, Function0 function02, Function0 function03, Function2 biFunction2, int i, int i2) {
        this.kind = 3;
        this.flag = z;
        this.second = function0;
        this.first = function02;
        this.third = function03;
        this.fourth = biFunction2;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * kind 2: the slots are filled out of parameter order (tooltip state in fourth, Modifier in
     * second). Case 2 reads them back with the same mapping, so the two must change together.
     */
    public ComposableLambdaWrapper8(Function0 function0, TooltipState2 tooltipState, String str, Modifier modifier2, boolean z, int i, int i2) {
        this.kind = 2;
        this.first = function0;
        this.fourth = tooltipState;
        this.third = str;
        this.second = modifier2;
        this.flag = z;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * The kind comes from i3 because the slider Track overloads share one layout. Case 6 casts
     * third to SliderState, case 7 to androidx.compose.material3.b0, and any other kind falls to
     * default, which casts it to SliderPositions.
     */
    public ComposableLambdaWrapper8(SliderDefaults sliderDefaults, Object obj, Modifier modifier2, SliderColors trackColors, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.first = sliderDefaults;
        this.third = obj;
        this.second = modifier2;
        this.fourth = trackColors;
        this.flag = z;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Assigned only in the default branch.
        Modifier modifier;
        switch (this.kind) {
            case 0:
                // The Integer argument is unboxed but not used in this branch; only the Composer
                // is passed on.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets bit 0 of the mask. For example, with $changed = 6 the composable
                // receives updateChangedFlags(7).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                CafeBadgeTextKt.CafeBadgedIcon((Modifier) this.second, (Painter) this.first, (String) this.third, this.flag, (PaddingValues) this.fourth, composer, updateChangedFlags, this.$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                CafeButtonKt.CafeImageButton((Modifier) this.second, (ButtonImageProvider) this.first, this.flag, (String) this.third, (Function0) this.fourth, composer2, updateChangedFlags2, this.$default);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                androidx.compose.material3.l.d((Function0) this.first, (TooltipState2) this.fourth, (String) this.third, (Modifier) this.second, this.flag, composer3, updateChangedFlags3, this.$default);
                return Unit.INSTANCE;
            case 3:
                // Unlike most branches, this one passes the raw $changed and $default plus the
                // incoming Integer to restartFeatureBottomBar, and returns whatever that call
                // returns.
                boolean z = this.flag;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.first;
                Function0 function03 = (Function0) this.third;
                Function2 biFunction2 = (Function2) this.fourth;
                Composer composer4 = (Composer) obj;
                return FeatureBottomBarKt.restartFeatureBottomBar(z, function0, function02, function03, biFunction2, this.$changed, this.$default, composer4, ((Integer) obj2).intValue());
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                NavigationDrawerKt.DismissibleNavigationDrawer((Function2) this.first, (Modifier) this.second, (androidx.compose.material3.q) this.third, this.flag, (Function2) this.fourth, composer5, updateChangedFlags4, this.$default);
                return Unit.INSTANCE;
            case 5:
                // Same pattern as case 3: no mask is adjusted here, and restartSizeInputField's
                // result is returned.
                Modifier mod = (Modifier) this.second;
                boolean isExpanded = this.flag;
                TextFieldValue query = (TextFieldValue) this.first;
                Function1 onQueryChange = (Function1) this.third;
                Function0 onSearch = (Function0) this.fourth;
                int defaultFlags = this.$changed;
                int $force = this.$default;
                Composer $composer = (Composer) obj;
                int $default = ((Integer) obj2).intValue();
                return ReSizeScreenKt.restartSizeInputField(mod, isExpanded, query, onQueryChange, onSearch, defaultFlags, $force, $composer, $default);
            case 6:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The cast of third fails with a ClassCastException if kind 6 was given an object
                // of another type.
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ((SliderDefaults) this.first).Track((SliderState) this.third, (Modifier) this.second, (SliderColors) this.fourth, this.flag, composer6, updateChangedFlags5, this.$default);
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ((SliderDefaults) this.first).Track((androidx.compose.material3.b0) this.third, (Modifier) this.second, (SliderColors) this.fourth, this.flag, composer7, updateChangedFlags6, this.$default);
                return Unit.INSTANCE;
            // Every kind not listed above takes the SliderPositions overload.
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SliderDefaults sliderDefaults = (SliderDefaults) this.first;
                SliderPositions trackPositions = (SliderPositions) this.third;
                modifier = (Modifier) this.second;
                SliderColors colors = (SliderColors) this.fourth;
                boolean enabled = this.flag;
                int $force2 = this.$default;
                sliderDefaults.Track(trackPositions, modifier, colors, enabled, composer8, updateChangedFlags7, $force2);
                return Unit.INSTANCE;
        }
    }
}
