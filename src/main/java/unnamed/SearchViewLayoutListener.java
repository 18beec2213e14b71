/*
 * Recomputes the drop-down offset and width of the SearchView's text field on every layout change
 * of the observed view. It uses the anchor width, the plate's left padding and the drop-down
 * background padding, plus the icon width and text padding when the view is iconified by default.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

/**
 * Keeps the suggestion dropdown aligned with the search field and as wide as its anchor.
 */
public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {

    public final SearchView searchView;

    public SearchViewLayoutListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SearchView searchView = this.searchView;
        AutoCompleteTextView autoCompleteTextView = searchView.mSearchSrcTextView;
        View dropDownAnchor = searchView.mDropDownAnchor;
        // Widths of 0 or 1 are skipped, which leaves the earlier drop-down settings in place.
        if (dropDownAnchor.getWidth() <= 1) {
            return;
        }
        Resources resources = searchView.getContext().getResources();
        int paddingLeft = searchView.mSearchPlate.getPaddingLeft();
        Rect rect = new Rect();
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(searchView);
        int iconOffset;
        if (searchView.mIconifiedByDefault) {
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
            iconOffset = dimensionPixelSize;
        } else {
            iconOffset = 0;
        }
        autoCompleteTextView.getDropDownBackground().getPadding(rect);
        int horizontalOffset;
        if (isLayoutRtl) {
            horizontalOffset = -rect.left;
        } else {
            // Example (left to right): paddingLeft 16, background left padding 8 and iconOffset 40
            // give 16 - (8 + 40) = -32; right to left, only -8 is used.
            horizontalOffset = paddingLeft - (rect.left + iconOffset);
        }
        autoCompleteTextView.setDropDownHorizontalOffset(horizontalOffset);
        // Example: an anchor of 300, background padding of 8 on each side, iconOffset 40 and
        // paddingLeft 16 give 300 + 8 + 8 + 40 - 16 = 340.
        autoCompleteTextView.setDropDownWidth((((dropDownAnchor.getWidth() + rect.left) + rect.right) + iconOffset) - paddingLeft);
    }
}
