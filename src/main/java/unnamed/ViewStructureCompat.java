/*
 * Thin wrapper that forwards each setter unchanged to the wrapped ViewStructure. toViewStructure
 * returns that same instance, and toViewStructureCompat creates a new wrapper on every call.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureCompat {
    public final ViewStructure structure;

    public ViewStructureCompat(ViewStructure structure) {
        this.structure = structure;
    }

    public static ViewStructureCompat toViewStructureCompat(ViewStructure structure) {
        return new ViewStructureCompat(structure);
    }

    public void setClassName(String str) {
        structure.setClassName(str);
    }

    public void setContentDescription(CharSequence charSequence) {
        structure.setContentDescription(charSequence);
    }

    public void setDimens(int i, int i2, int i3, int i4, int i5, int i6) {
        // Arguments keep ViewStructure's order: left, top, scrollX, scrollY, width, height.
        structure.setDimens(i, i2, i3, i4, i5, i6);
    }

    public void setText(CharSequence charSequence) {
        structure.setText(charSequence);
    }

    public ViewStructure toViewStructure() {
        return structure;
    }
}
