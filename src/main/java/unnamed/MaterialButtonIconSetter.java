/*
 * Task that, when run, sets the stored drawable as the stored button's icon; every value of kind
 * does the same.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonIconSetter implements Runnable {

    /**
     * Selects the branch in run; 0 and every other value lead to identical steps.
     */
    public final int kind;
    public final MaterialButton button;
    public final Drawable drawable;

    public MaterialButtonIconSetter(MaterialButton button, Drawable drawable, int kind) {
        this.kind = kind;
        this.button = button;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int[] states = MaterialButton.O0;
                button.setIcon(drawable);
                return;
            }
            default: {
                int[] states = MaterialButton.O0;
                button.setIcon(drawable);
                return;
            }
        }
    }
}
