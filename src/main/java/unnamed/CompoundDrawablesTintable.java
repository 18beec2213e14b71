/*
 * Declares getters and setters for the tint color list and PorterDuff blend mode applied to a
 * view's compound drawables.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawablesTintable {

    ColorStateList getSupportCompoundDrawablesTintList();

    PorterDuff.Mode getSupportCompoundDrawablesTintMode();

    void setSupportCompoundDrawablesTintList(ColorStateList compoundDrawableTintList);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode compoundDrawableTintMode);
}
