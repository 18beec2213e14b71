/*
 * One Function2 class stands in for many composable lambdas: id, fixed at construction, picks
 * which composable invoke calls with the captured first and second values, the Composer and the
 * incoming Int. Most branches restart a composable with changedFlags run through
 * updateChangedFlags and return Unit. Several branches hand the raw flags to an invoke helper and
 * return that helper's result. Id 6 renders a lazy-layout item with skip and trace handling, and
 * any id without a case animates a Transition.
 */
package unnamed;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.geometry.Rect;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.foundation.interaction.InteractionSource;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.drawable.Drawable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Transition;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SearchBarKt;

import com.kakao.kandinsky.KandinskyActivity;
import com.kakao.kandinsky.designsystem.common.ItemSliderKt;
import com.kakao.kandinsky.mosaic.MosaicMenu;
import com.kakao.kandinsky.mosaic.ui.MosaicMenuKt;
import com.kakao.kandinsky.signature.ui.SignatureDecorationKt;
import com.kakao.kandinsky.signature.ui.SignatureMenu;
import com.kakao.kandinsky.signature.ui.SignatureMenuKt;
import com.kakao.kandinsky.textedit.contract.InputState;
import com.kakao.kandinsky.textedit.ui.TextStyleAndFontPanelKt;

import java.util.List;

import net.daum.android.cafe.v5.presentation.model.home.HomeTopItem;

public final class ComposableLambdaImpl2 implements Function2 {
    /**
     * Selects the branch in invoke; ids 0 to 21 have their own case and any other value falls to
     * the default Transition branch.
     */
    public final int id;
    /**
     * first and second are cast per branch, so each id expects particular types; a mismatch throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    /**
     * Changed-flag bits captured for the restart call; for id 6 it instead carries the value
     * passed as Item's first argument.
     */
    public final int changedFlags;


    /**
     * Argument order differs from field order: the third int is changedFlags and the fourth is the
     * id, e.g. (m, onClick, 5, 0) gives id 0 with flags 5.
     */
    public ComposableLambdaImpl2(Object obj, Object obj2, int i, int i2) {
        this.id = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    /**
     * Builds the id 6 variant, which renders one item of the provider with i passed as the item
     * index and obj as its key.
     */
    public ComposableLambdaImpl2(LazyLayoutItemProvider composableNode, Object obj, int i) {
        this.id = 6;
        this.first = composableNode;
        this.changedFlags = i;
        this.second = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ((Integer) obj2).getClass();
                // OR-ing 1 sets the lowest changed bit before updateChangedFlags adjusts the
                // flags, the form Compose uses when a recompose scope restarts a composable with
                // its captured arguments.
                HomeRecommendFanCafeListItemKt.HomeFanCafeMoreButton((Modifier) this.first, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                HomeRecommendFanCafeListItemKt.HomeStarArticlePagerContent((List) this.first, (Function3) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                HomeTopContentKt.HomeTopBar((HomeTopItem) this.first, (HomeListActionHandler) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                HomeTrendKeywordListItemKt.HomeTrendKeywordListContent((List) this.first, (Function1) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                // These helpers take the raw changedFlags and the boxed Integer and return their
                // own result instead of Unit, so any flag handling is theirs.
                return ItemSliderKt.invokeItemSlider((AnimatedVisibilityScope) this.first, (String) this.second, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 5:
                return KandinskyActivity.invokeContent((KandinskyActivity) this.first, (Flow) this.second, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 6:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Runs the item unless the low two bits of the incoming flags equal 2 and the
                // composer is skipping: intValue 2 while skipping skips, while intValue 0 or 3
                // always runs.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Start and end markers are emitted only while tracing is in progress,
                        // bracketing the Item call.
                        ComposerKt.traceEventStart(980966366, intValue, -1, "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:126)");
                    }
                    ((LazyLayoutItemProvider) this.first).Item(this.changedFlags, this.second, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the composer jumps past this group and keeps what was
                    // composed last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                RetainedValuesStoreKt.LocalRetainedValuesStoreProvider((ExitingValueStore) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                return MosaicMenuKt.renderMosaicMenu((MosaicMenu) this.first, (Function1) this.second, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 9:
                ((Integer) obj2).intValue();
                ContentHostKt.Content((ContentState) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                NavigationDrawerKt.DrawerPredictiveBackHandler((androidx.compose.material3.q) this.first, (Function3) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                SheetContentKt.Sheet((InteractionSource) this.first, (Shape) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).getClass();
                ((TextFieldDecorator) this.first).Decoration((Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                SearchBarKt.a((InteractionSource) this.first, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                androidx.compose.material3.h0.DragHandleWithTooltip((DragHandleState) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                return SignatureDecorationKt.invokeSignatureDecoration((Rect) this.first, (Function3) this.second, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 16:
                return SignatureMenuKt.invokeSignatureMenu((SignatureMenu) this.first, (Function1) this.second, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 17:
                ((Integer) obj2).intValue();
                ComposableRenderer.render((Function2) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).getClass();
                ((DrawableContent) this.first).Content((Drawable) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj2).getClass();
                ((TextFieldDecorator) this.first).Decoration((Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj2).intValue();
                TextKt.ProvideTextStyle((androidx.compose.ui.text.y) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                return TextStyleAndFontPanelKt.invokeTextStyleAndFontPanel((List) this.first, (InputState) this.second, this.changedFlags, (Composer) obj, (Integer) obj2);
            // Reached by any id without a case, e.g. 22 or -1; it animates the Transition toward
            // second as its target state.
            default:
                ((Integer) obj2).getClass();
                ((Transition) this.first).animateTo$animation_core(this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
