/*
 * Puts a window into edge-to-edge mode. Content draws under transparent system bars, and scrim
 * colors for the status and navigation areas are drawn by a ProtectionLayout placed in the given
 * view. The first call adds a new layout tagged with its four bars; later calls find that tag
 * among the children and recolor the bars instead of adding another. It then sets whether the
 * system enforces navigation-bar contrast and whether bar icons are light or dark.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.insets.ProtectionLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.ViewGroupKt;
import androidx.core.view.WindowInsetsControllerCompat;

public final class EdgeToEdgeSystemBarsImpl extends a65 {
    @Override
    public void setUp(d4h systemBarStyle, d4h systemBarStyle2, Window window, View view, boolean z, boolean z2) {
        // With decor fitting off, insets reach the content, which lays out behind the bars.
        // Clearing both bar colors leaves only the protection bars to tint them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // Each style gives its scrim color for the flag passed; a value of 0 is treated below as
        // no scrim.
        int scrimWithEnforcedContrast$activity = systemBarStyle.getScrimWithEnforcedContrast$activity(z);
        int scrimWithEnforcedContrast$activity2 = systemBarStyle2.getScrimWithEnforcedContrast$activity(z2);
        boolean z3 = false;
        // A view that is not a ViewGroup cannot host the layout, so the scrim step is skipped and
        // only the window settings below apply.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            Iterator<Object> it = ViewGroupKt.getChildren(viewGroup).iterator();
            while (true) {
                if (!it.hasNext()) {
                    // No earlier protection layout: add one unless both scrims are transparent.
                    if (scrimWithEnforcedContrast$activity == 0 && scrimWithEnforcedContrast$activity2 == 0) {
                        break;
                    }
                    // Side 2 gets the status scrim and sides 1, 4 and 8 the navigation scrim. The
                    // same list is stored as the tag so a later call can find and recolor it.
                    List bars = CollectionsKt.listOf(new ProtectionBar[]{new ProtectionBar(2, scrimWithEnforcedContrast$activity), new ProtectionBar(1, scrimWithEnforcedContrast$activity2), new ProtectionBar(4, scrimWithEnforcedContrast$activity2), new ProtectionBar(8, scrimWithEnforcedContrast$activity2)});
                    View protectionLayout = new ProtectionLayout(((ViewGroup) view).getContext(), bars);
                    protectionLayout.setTag(bars);
                    viewGroup.addView(protectionLayout);
                    break;
                }
                // A child counts as the earlier layout only if its tag is a four-element list
                // whose first element is a ProtectionBar; other tags are passed over.
                Object tag = ((View) it.next()).getTag();
                if (tag instanceof List) {
                    List bars = (List) tag;
                    if (bars.size() == 4 && bars.get(0) instanceof ProtectionBar) {
                        // A layout added earlier is tagged with its bars; recolor them in place.
                        // Side 2 is the top edge; the other sides take the navigation bar scrim.
                        for (Object bar : bars) {
                            if (bar instanceof ProtectionBar) {
                                ProtectionBar protectionBar = (ProtectionBar) bar;
                                switch (protectionBar.getSide()) {
                                    case 2:
                                        protectionBar.setColor(scrimWithEnforcedContrast$activity);
                                        break;
                                    case 1:
                                    case 4:
                                    case 8:
                                        protectionBar.setColor(scrimWithEnforcedContrast$activity2);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // Stops at the first matching layout, so at most one is updated.
                        break;
                    }
                }
            }
        }
        // Contrast enforcement is on only when the navigation style's night mode value is 0.
        if (systemBarStyle2.getNightMode$activity() == 0) {
            z3 = true;
        }
        window.setNavigationBarContrastEnforced(z3);
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, view);
        // A light status-bar appearance is requested when z is false, and the same holds for z2
        // and the navigation bar.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(!z);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(!z2);
    }
}
