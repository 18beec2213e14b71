package unnamed;

import net.daum.android.cafe.R;

/**
 * Ids used for view tagging within Glide.
 */
public abstract class ViewTagIds3 {
    /**
     * View tag id used for Glide's custom view targets.
     */
    public static int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
}
