/*
 * Static helpers for views, plus a clamp for floats.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewUtils3 {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static float getViewRawX(View v) {
        int[] loc = new int[]{(int) v.getX(), 0};
        ((View) v.getParent()).getLocationInWindow(loc);
        return (float) loc[0];
    }

    public static float getViewRawY(View v) {
        int[] loc = new int[]{0, (int) v.getY()};
        ((View) v.getParent()).getLocationInWindow(loc);
        return (float) loc[1];
    }

    /**
     * Clamps value into the range from min to max; max comes before min. Example: value 5, max 3,
     * min 0 gives 3, and value -2 gives 0.
     */
    public static float getValueInRange(float value, float max, float min) {
        return Math.min(Math.max(value, min), max);
    }
}
