/*
 * Keeps a MaterialCheckBox's animated drawable tinted from the box's o0 color list. When an
 * animation starts, it tints with the one color the list gives for the box's s0 state. When it
 * ends, it hands over the whole list, so later state changes pick their own color. If o0 is null,
 * neither step changes the tint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxAnimationCallback extends AnimationCallback {
    public final MaterialCheckBox checkBox;

    public CheckBoxAnimationCallback(MaterialCheckBox materialCheckBox) {
        super();
        this.checkBox = materialCheckBox;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        ColorStateList colorStateList = this.checkBox.o0;
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        MaterialCheckBox materialCheckBox = this.checkBox;
        ColorStateList colorStateList = materialCheckBox.o0;
        if (colorStateList != null) {
            // getColorForState falls back to the list's default color when s0 matches no state in
            // the list.
            drawable.setTint(colorStateList.getColorForState(materialCheckBox.s0, colorStateList.getDefaultColor()));
        }
    }
}
