/*
 * Window insets implementation that adds display-cutout support on top of CompatInsetsImpl. Every
 * query goes to the wrapped platform WindowInsets (platformInsets). One constructor copies another
 * instance and the other wraps raw platform insets. equals compares the platform insets, root
 * insets and visibility state. hashCode uses only the platform insets, which keeps equal objects
 * hashing alike.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends CompatInsetsImpl {
    public DisplayCutoutWindowInsets(InsetsCompat insetsCompat, DisplayCutoutWindowInsets displayCutoutWindowInsets) {
        super(insetsCompat, displayCutoutWindowInsets);
    }

    @Override // unnamed.CompatInsetsImpl, unnamed.BaseInsetsImpl
    public InsetsCompat consumeDisplayCutout() {
        // Returns a new compat wrapper around the platform result, which leaves this instance's
        // insets unchanged.
        return InsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeDisplayCutout());
    }

    @Override // unnamed.BaseInsetsImpl
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        DisplayCutoutWindowInsets displayCutoutWindowInsets = (DisplayCutoutWindowInsets) obj;
        // Objects.equals makes a null platformInsets or rootInsets match only another null.
        return Objects.equals(this.platformInsets, displayCutoutWindowInsets.platformInsets) && Objects.equals(this.rootInsets, displayCutoutWindowInsets.rootInsets) && BaseInsetsImpl.visibilityEquals(this.visibilityState, displayCutoutWindowInsets.visibilityState);
    }

    @Override // unnamed.BaseInsetsImpl
    public CutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // Null when the platform insets report no cutout. Otherwise the cutout is wrapped in a
        // CutoutCompat on each call.
        if (displayCutout == null) {
            return null;
        }
        return new CutoutCompat(displayCutout);
    }

    @Override // unnamed.BaseInsetsImpl
    public int hashCode() {
        return this.platformInsets.hashCode();
    }

    public DisplayCutoutWindowInsets(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }
}
