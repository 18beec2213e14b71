/*
 * Restart lambda for three different composables, chosen by the kind field. When Compose reruns
 * the scope, invoke calls the matching composable again with the stored receiver, the stored
 * boolean and the saved changed flags. Kind 0 draws a text-field selection item, kind 1 a popular
 * card item, and any other kind a trend keyword item.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import net.daum.android.cafe.appwidget.popular.PopularCardItemKt;
import net.daum.android.cafe.model.popular.PopularContent;
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem;

public final class ComposableSlotInvoker implements Function2 {
    /**
     * Changed flags from the first call; on every rerun they are ORed with 1 and passed through
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final int kind;
    public final boolean modifier;
    public final Object receiver;

    public ComposableSlotInvoker(Object receiver, boolean modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Shortcut for the trend keyword case: kind is fixed to 2, which the switch sends to its
     * default branch.
     */
    public ComposableSlotInvoker(boolean modifier, HomeTrendKeywordItem receiver, int changedFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.receiver = receiver;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.receiver;
                ((Integer) changed).intValue();
                CoreTextFieldKt.b(manager, this.modifier, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                PopularContent content = (PopularContent) this.receiver;
                ((Integer) changed).intValue();
                PopularCardItemKt.PopularCardItem(content, this.modifier, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Covers kind 2 and every other value, so an unknown kind still casts receiver to
            // HomeTrendKeywordItem.
            default: {
                HomeTrendKeywordItem item = (HomeTrendKeywordItem) this.receiver;
                ((Integer) changed).intValue();
                HomeTrendKeywordKt.TrendKeywordItem(this.modifier, item, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
