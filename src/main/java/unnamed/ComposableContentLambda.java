/*
 * One Function2 class that stands in for five different composable calls, chosen by classId. Case
 * 0 calls CafeProfileInfoItem, case 1 calls HomeTitleText, and the remaining cases call three
 * IconKt Icon variants taking a TooltipState, an IconImage or a Painter. The constructors store
 * captured arguments in shared, loosely typed fields (styleOrIcon, textOrItems) whose real type
 * depends on classId, and invoke casts them back. Each branch passes the Composer through and
 * recomputes the changed mask before calling.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.IconKt;

public final class ComposableContentLambda implements Function2 {
    // Selects which composable is invoked.
    public final int classId;
    /**
     * Bitmask of the target's parameters left at their defaults; it is passed through unchanged.
     */
    public final int defaults;
    /**
     * Holds a TextStyle, TooltipState, IconImage or Painter, depending on classId.
     */
    public final Object styleOrIcon;
    /**
     * Holds a List for case 0 and a String for every other case.
     */
    public final Object textOrItems;
    public final Modifier modifier;
    /**
     * Color in Compose's packed long form, passed as is.
     */
    public final long color;
    /**
     * Changed mask captured from the caller and reworked on each invoke.
     */
    public final int changed;

    /**
     * General constructor, used with any classId. styleOrIcon must match the type the chosen
     * branch casts to, or invoke throws ClassCastException.
     */
    public ComposableContentLambda(Object styleOrIcon, String text, Modifier modifier, long color, int changed, int defaults, int classId) {
        this.classId = classId;
        this.styleOrIcon = styleOrIcon;
        this.textOrItems = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer. In no branch is obj2 passed on; the captured changed mask is used
        // instead.
        switch (this.classId) {
            case 0:
                int changedFlags = this.changed;
                // ORing in 1 sets the lowest bit of the captured mask before updateChangedFlags
                // adjusts it for this restart; for example, a captured 6 becomes 7 before the
                // call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TextStyle style = (TextStyle) this.styleOrIcon;
                List items = (List) this.textOrItems;
                int defaultFlags = this.defaults;
                CafeProfileInfoItemKt.CafeProfileInfoItem_sW7UJKQ(this.modifier, this.color, style, items, (Composer) obj, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            case 1:
                HomeTitleKt.HomeTitleText_cf5BqRc(this.modifier, (String) this.textOrItems, this.color, (TextStyle) this.styleOrIcon, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                int tooltipFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconKt.Icon_ww6aTOc_2((TooltipState) this.styleOrIcon, (String) this.textOrItems, this.modifier, this.color, (Composer) obj, tooltipFlags, this.defaults);
                return Unit.INSTANCE;
            case 3:
                int imageFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconKt.Icon_ww6aTOc((IconImage) this.styleOrIcon, (String) this.textOrItems, this.modifier, this.color, (Composer) obj, imageFlags, this.defaults);
                return Unit.INSTANCE;
            // Handles classId 4 and any value outside 0 to 3, so an unexpected id ends up in the
            // Painter overload.
            default:
                int painterFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconKt.Icon_ww6aTOc_3((Painter) this.styleOrIcon, (String) this.textOrItems, this.modifier, this.color, (Composer) obj, painterFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for the profile info item: it fixes classId at 0 and stores the style and the
     * item list.
     */
    public ComposableContentLambda(Modifier modifier, long color, TextStyle style, List items, int changed, int defaults) {
        this.classId = 0;
        this.modifier = modifier;
        this.color = color;
        this.styleOrIcon = style;
        this.textOrItems = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Constructor for the home title: it fixes classId at 1, with the text in textOrItems and the
     * style in styleOrIcon.
     */
    public ComposableContentLambda(Modifier modifier, String text, long color, TextStyle style, int changed, int defaults) {
        this.classId = 1;
        this.modifier = modifier;
        this.textOrItems = text;
        this.color = color;
        this.styleOrIcon = style;
        this.changed = changed;
        this.defaults = defaults;
    }
}
