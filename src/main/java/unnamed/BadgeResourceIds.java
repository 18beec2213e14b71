/*
 * Exposes the badge content-description string resource id through a static field.
 */
package unnamed;

import net.daum.android.cafe.R;

public abstract class BadgeResourceIds {
    public static int mtrl_badge_content_description = R.string.mtrl_badge_content_description;
}
