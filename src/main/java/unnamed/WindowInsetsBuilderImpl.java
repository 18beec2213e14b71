/*
 * Builds platform WindowInsets through platformBuilder, and uses two flags that limit one insets
 * reset to each kind of bounding-rect call. While startConsumed is false, setBoundingRects also
 * calls WindowInsetsHelper3.setEmptyInsets and then sets the flag. endConsumed plays the same role
 * for setBoundingRectsIgnoringVisibility and clearInsetsIgnoringVisibility. The explicit insets
 * setters raise the matching flag, and so does copying from insets that are not consumed, which
 * blocks the reset.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public class WindowInsetsBuilderImpl extends DisplayCutoutInsetsImpl {
    /**
     * It becomes true through the first setBoundingRects call, through setInsets, or in the
     * copying constructor.
     */
    public boolean startConsumed;
    /**
     * It becomes true through the first setBoundingRectsIgnoringVisibility call, through
     * setInsetsIgnoringVisibility, or in the copying constructor.
     */
    public boolean endConsumed;

    public WindowInsetsBuilderImpl() {
        this.startConsumed = false;
        this.endConsumed = false;
    }

    @Override // unnamed.DisplayCutoutInsetsImpl
    public void applyFrom(WindowInsetsCompat windowInsetsCompat) {
    }

    @Override // unnamed.DisplayCutoutInsetsImpl
    public void setBoundingRects(int i, List<Rect> list) {
        // The compat type mask is converted to the platform type before it is passed to the
        // builder.
        int platformType = TypeMask.toPlatformType(i);
        ApiCompatHelper.setBoundingRects(this.platformBuilder, platformType, list);
        // The flag is shared by all types, so after the first reset any later type skips it.
        if (this.startConsumed) {
            return;
        }
        this.startConsumed = true;
        WindowInsets.Builder builder = this.platformBuilder;
        Insets insets = Insets.NONE;
        WindowInsetsHelper3.setEmptyInsets(builder, platformType);
    }

    @Override // unnamed.DisplayCutoutInsetsImpl
    public void setBoundingRectsIgnoringVisibility(int i, List<Rect> list) {
        int platformType = TypeMask.toPlatformType(i);
        ApiCompatHelper.setBoundingRectsIgnoringVisibility(this.platformBuilder, platformType, list);
        if (this.endConsumed) {
            return;
        }
        this.endConsumed = true;
        WindowInsets.Builder builder = this.platformBuilder;
        Insets insets = Insets.NONE;
        WindowInsetsHelper3.clearInsetsIgnoringVisibility(builder, platformType);
    }

    @Override // unnamed.DisplayCutoutInsetsImpl
    public void setInsets(int i, androidx.core.graphics.Insets insets2) {
        super.setInsets(i, insets2);
        // Setting the flag after super means later setBoundingRects calls no longer call
        // setEmptyInsets.
        this.startConsumed = true;
    }

    @Override // unnamed.DisplayCutoutInsetsImpl
    public void setInsetsIgnoringVisibility(int i, androidx.core.graphics.Insets insets2) {
        super.setInsetsIgnoringVisibility(i, insets2);
        this.endConsumed = true;
    }

    public WindowInsetsBuilderImpl(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        this.startConsumed = false;
        this.endConsumed = false;
        // From consumed source insets both flags stay false, so the first bounding-rect call of
        // each kind still resets. Otherwise both resets are skipped.
        if (!windowInsetsCompat.isConsumed()) {
            this.startConsumed = true;
            this.endConsumed = true;
        }
    }
}
