/*
 * Re-exports one R.id value as a non-final static field.
 */
package unnamed;

import net.daum.android.cafe.R;

public abstract class ViewTagIds {
    public static int hide_graphics_layer_in_inspector_tag = R.id.hide_graphics_layer_in_inspector_tag;
}
