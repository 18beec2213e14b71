/*
 * Exposes three string resource ids from the app's R class as static fields. The fields are not
 * final, so they can be reassigned after class initialization.
 */
package unnamed;

import net.daum.android.cafe.R;

public abstract class StringIds {
    public static int androidx_compose_foundation_autofill = R.string.androidx_compose_foundation_autofill;
    public static int tooltip_description = R.string.tooltip_description;
    public static int tooltip_label = R.string.tooltip_label;
}
