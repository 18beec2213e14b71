/*
 * Composable content for three kinds of popular-list row, picked by variant: 0 draws an image-list
 * item with its read state, 1 a notice item, and any other value an image item. Each call receives
 * the content, an int, an Integer, the Composer and a flags int. Every branch folds change checks
 * for the content and the int into the flags and skips when both are unchanged and the composer
 * allows it. Otherwise it renders its item with a click callback that is bound to the adapter and
 * remembered across recompositions.
 */
package net.daum.android.cafe.activity.popular.adapter;

import net.daum.android.cafe.activity.popular.read.ReadState;
import net.daum.android.cafe.model.history.ReadUnreadCheckable;
import net.daum.android.cafe.model.popular.PopularContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.PopularImageComposables;
import unnamed.PopularImageListComposables;
import unnamed.PopularNotiComposables;
import unnamed.ReadStateComposables;
import kotlin.Unit;

public final class PopularItemLambda implements Function5 {
    /**
     * 0 and 1 pick their own branches; every other value falls to the default branch.
     */
    public final int variant;

    public final PopularListAdapter adapter;

    public PopularItemLambda(PopularListAdapter popularListAdapter, int i) {
        this.variant = i;
        this.adapter = popularListAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Read only in the default branch, where it records whether the content changed.
        boolean z = false;
        switch (this.variant) {
            case 0:
                PopularContent popularContent = (PopularContent) obj;
                int intValue = ((Integer) obj2).intValue();
                Integer num = (Integer) obj3;
                Composer composer = (Composer) obj4;
                int intValue2 = ((Integer) obj5).intValue();
                PopularListAdapter.Companion companion = PopularListAdapter.Companion;
                // Bits 2 and 4 hold the content's change state; if neither is set, the composer
                // compares it, by equality unless bit 8 asks for identity, and stores 4 for
                // changed or 2 for same. Example: flags 0 with equal content become 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer.changed(popularContent) : composer.changedInstance(popularContent)) ? 4 : 2;
                }
                // Bits 16 and 32 do the same for the int: 32 if it changed, 16 if not.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Mask 1043 is 1024 + 16 + 2 + 1; the body is skipped only when that part equals
                // 1042 (content same, int same, bit 1024 set, bit 1 clear) and the composer is
                // skipping. Flags 1042 skip; 1044 masks to 1040 and runs.
                if ((intValue2 & 1043) != 1042 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1301743644, intValue2, -1, "net.daum.android.cafe.activity.popular.adapter.PopularListAdapter.onCreateViewHolder.<anonymous> (PopularListAdapter.kt:42)");
                    }
                    PopularListAdapter popularListAdapter = this.adapter;
                    ReadState readState = popularListAdapter.readState;
                    ReadUnreadCheckable readUnreadCheckable = popularContent.getReadUnreadCheckable();
                    // The row's read flag comes from the adapter's readState and the content's
                    // checkable, and is remembered by the composer.
                    boolean rememberReadState = ReadStateComposables.rememberReadState(readState, readUnreadCheckable, composer, ReadState.$stable | ReadUnreadCheckable.$stable | (ReadUnreadCheckable.$stable << 3));
                    boolean changedInstance = composer.changedInstance(popularListAdapter);
                    Object rememberedValue = composer.rememberedValue();
                    // Rebuilds the callback only when the adapter instance changed or the slot is
                    // empty.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PopularListAdapter$onCreateViewHolder$1$1$1(popularListAdapter);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The content is the second argument here, so its flag bits (mask 14) move up
                    // three bits to 112, and the int's bits (mask 112) move up six to 7168.
                    PopularImageListComposables.PopularImageListItem(null, popularContent, rememberReadState, intValue, (Function1) ((Lambda) rememberedValue), composer, (PopularContent.$stable << 3) | ((intValue2 << 3) & 112) | ((intValue2 << 6) & 7168), 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing changed, so the previous output is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                PopularContent popularContent2 = (PopularContent) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Integer num2 = (Integer) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue4 = ((Integer) obj5).intValue();
                PopularListAdapter.Companion companion2 = PopularListAdapter.Companion;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((intValue4 & 8) == 0 ? composer2.changed(popularContent2) : composer2.changedInstance(popularContent2)) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 1043) != 1042 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-411569261, intValue4, -1, "net.daum.android.cafe.activity.popular.adapter.PopularListAdapter.onCreateViewHolder.<anonymous> (PopularListAdapter.kt:55)");
                    }
                    // Unlike variant 0, no read state is looked up; only the callback is
                    // remembered.
                    PopularListAdapter popularListAdapter2 = this.adapter;
                    boolean changedInstance2 = composer2.changedInstance(popularListAdapter2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new PopularListAdapter$onCreateViewHolder$2$1$1(popularListAdapter2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Content and int are the first two arguments, so their flag bits pass through
                    // unshifted.
                    PopularNotiComposables.PopularNotiListItem(popularContent2, intValue3, (Function1) ((Lambda) rememberedValue2), composer2, PopularContent.$stable | (intValue4 & 14) | (intValue4 & 112));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                PopularContent popularContent3 = (PopularContent) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Integer num3 = (Integer) obj3;
                Composer composer3 = (Composer) obj4;
                int intValue6 = ((Integer) obj5).intValue();
                PopularListAdapter.Companion companion3 = PopularListAdapter.Companion;
                if ((intValue6 & 6) == 0) {
                    if ((intValue6 & 8) == 0 ? composer3.changed(popularContent3) : composer3.changedInstance(popularContent3)) {
                        z = true;
                    }
                    // Same result as the other branches: 4 when the content changed, 2 when not.
                    intValue6 |= !z ? 2 : 4;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if ((intValue6 & 1043) != 1042 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-239155180, intValue6, -1, "net.daum.android.cafe.activity.popular.adapter.PopularListAdapter.onCreateViewHolder.<anonymous> (PopularListAdapter.kt:66)");
                    }
                    PopularListAdapter popularListAdapter3 = this.adapter;
                    boolean changedInstance3 = composer3.changedInstance(popularListAdapter3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new PopularListAdapter$onCreateViewHolder$3$1$1(popularListAdapter3);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    // The int is the second argument and keeps mask 112; the content, third, moves
                    // from mask 14 up six bits to 896.
                    PopularImageComposables.PopularImageItem(null, intValue5, popularContent3, (Function1) ((Lambda) rememberedValue3), composer3, (intValue6 & 112) | (PopularContent.$stable << 6) | ((intValue6 << 6) & 896), 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
