/*
 * Abstract base for a foldable frame layout. Subclasses report their unfolded height, react to
 * offset changes, switch between folded and unfolded content, handle pause and resume, take new
 * data, and refresh a banner ad.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;

import net.daum.android.cafe.model.CafeDataModel;

public abstract class BaseFoldableView extends FoldableFrameLayout implements FoldableContent {
    public static final int $stable = FoldableFrameLayout.$stable;

    public BaseFoldableView(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override // unnamed.FoldableContent
    public abstract int getUnfoldHeight();

    @Override // unnamed.FoldableContent
    public abstract void onChangedOffset(float offset);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onUpdateData(CafeDataModel dataModel);

    public abstract void refreshBannerAd();

    @Override // unnamed.FoldableContent
    public abstract void showFoldContent();

    @Override // unnamed.FoldableContent
    public abstract void showUnfoldContent();

    public BaseFoldableView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. For
     * example, the one-argument constructor passes mask 6, both bits, so it ends at (context,
     * null, 0).
     */
    public BaseFoldableView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BaseFoldableView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and forces defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }
}
