/*
 * Composable content for the footer row of the popular list, called with a Composer and an int of
 * change flags. It either skips and keeps the previous output, or renders PopularFooterItem with a
 * callback built from the adapter and remembered by the composer.
 */
package net.daum.android.cafe.activity.popular.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.PopularComposables;
import kotlin.Unit;

public final class PopularFooterLambda implements Function2 {
    public final PopularListAdapter adapter;

    public PopularFooterLambda(PopularListAdapter popularListAdapter) {
        this.adapter = popularListAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        PopularListAdapter.Companion companion = PopularListAdapter.Companion;
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping;
        // any other value, such as 0 or 3, runs the body.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1673800353, intValue, -1, "net.daum.android.cafe.activity.popular.adapter.PopularListAdapter.onCreateViewHolder.<anonymous> (PopularListAdapter.kt:161)");
            }
            PopularListAdapter popularListAdapter = this.adapter;
            boolean changedInstance = composer.changedInstance(popularListAdapter);
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when the adapter instance changed or nothing is
            // remembered yet, so recompositions reuse the same object.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PopularListAdapter$onCreateViewHolder$10$1$1(popularListAdapter);
                composer.updateRememberedValue(rememberedValue);
            }
            PopularComposables.PopularFooterItem((Function0) ((Lambda) rememberedValue), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
