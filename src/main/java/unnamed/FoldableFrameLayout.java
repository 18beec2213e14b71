/*
 * Abstract FrameLayout that leaves the unfolded height and the switch between folded and unfolded
 * content to its subclasses.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class FoldableFrameLayout extends FrameLayout implements FoldableView {

    public static final int $stable = 8;

    public FoldableFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * In the mask, bit 2 drops attributeSet to null and bit 4 drops the style to 0, so the
     * one-argument constructor's mask 6 gives (context, null, 0) and the two-argument
     * constructor's mask 4 keeps attributeSet.
     */
    public /* synthetic */ FoldableFrameLayout(Context context, AttributeSet attributeSet, int i, int i2, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public FoldableFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FoldableFrameLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public abstract int getUnfoldHeight();

    @Override
    public abstract void showFoldContent();

    @Override
    public abstract void showUnfoldContent();
}
