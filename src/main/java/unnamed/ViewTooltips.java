/*
 * Static pass-through to View.setTooltipText, which exists from API level 26.
 */
package unnamed;

import android.view.View;

public abstract class ViewTooltips {
    public static void setTooltipText(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }
}
