/*
 * A Compose content lambda that draws one quick-icon tab, sized to the captured screen width and
 * the shared buttonHeight and given the tab's type and selected state. The arguments arrive
 * untyped: o1 is the type, o2 the selected flag, o3 the Composer and o4 the change flags, and o is
 * not read. The body is skipped only when the computed flags show nothing changed and the composer
 * allows skipping.
 */
package unnamed;

import kotlin.jvm.functions.Function5;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType;

/* compiled from: HomeQuickIconsListItem.kt */
public final class HomeQuickIconTabRowContent implements Function5 {
    public final float $screenWidth;

    public HomeQuickIconTabRowContent(float f) {
        this.$screenWidth = f;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        HomeQuickIconType type = (HomeQuickIconType) o1;
        boolean selected = (Boolean) o2;
        Composer composer = (Composer) o3;
        int $changed = (Integer) o4;
        final float f;
        // Record which arguments changed so the tab can be skipped when nothing did.
        int $dirty = $changed;
        // Only when bits 48 of $changed are clear does it ask the composer about the type ordinal,
        // adding 32 if it changed and 16 if not.
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(type.ordinal()) ? 32 : 16;
        }
        // The same check for selected uses bits 384, adding 256 if it changed and 128 if not.
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(selected) ? 256 : 128;
        }
        // The body is skipped only when the masked flags equal 1168 and the composer is skipping;
        // in every other case the tab is drawn.
        if ((($dirty & 1169) != 1168 || !composer.getSkipping())) {
            // Trace start and end are each guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(843023780, $dirty, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeQuickIconTabRow.<anonymous>.<anonymous> (HomeQuickIconsListItem.kt:216)");
            }
            float f2 = this.$screenWidth;
            Modifier.Companion companion = Modifier.Companion;
            f = HomeQuickIconsListItemKt.buttonHeight;
            // $dirty & 1008 keeps the bits 16 through 256 set above for the tab call.
            HomeQuickIconsListItemKt.HomeQuickIconTab(SizeModifiers.size_VpY3zN4(companion, f2, f), type, selected, composer, $dirty & 1008);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
