/*
 * Adjusts a bottom sheet view's padding and margins to the current system bar insets and records
 * inset values on its BottomSheetBehavior. Flags on the behavior (p0, q0, r0, t0, u0, v0) choose
 * which edges follow the insets, and relativePadding supplies the base padding in start/end terms.
 * The view's layout params must be MarginLayoutParams, or the cast throws. The insets object is
 * returned exactly as received.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements WindowInsetsListener {
    public final BottomSheetBehavior bottomSheet;
    public final boolean consumesGestureInset;

    public BottomSheetInsetsListener(final BottomSheetBehavior bottomSheet, final boolean consumesGestureInset) {
        this.bottomSheet = bottomSheet;
        this.consumesGestureInset = consumesGestureInset;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat, final RelativePadding relativePadding) {
        final Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        final Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        // The top system bar inset is stored in x0 on every pass, whatever the flags.
        this.bottomSheet.x0 = insets.top;
        final boolean layoutRtl = ViewCompat.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        final int paddingLeft = view.getPaddingLeft();
        final int paddingRight = view.getPaddingRight();
        // When p0 is set, the bottom padding becomes the base bottom plus the system window bottom
        // inset (base 8 and inset 48 give 56), and that inset is kept in w0; otherwise the view's
        // current bottom padding stays.
        if (this.bottomSheet.p0) {
            paddingBottom = relativePadding.bottom + windowInsetsCompat.getSystemWindowInsetBottom();
            this.bottomSheet.w0 = windowInsetsCompat.getSystemWindowInsetBottom();
        }
        int n = paddingLeft;
        if (this.bottomSheet.q0) {
            // relativePadding is in start/end terms but setPadding takes left/right, so RTL swaps
            // them; in LTR with start 16 and a left inset of 24 the left padding is 40.
            if (layoutRtl) {
                n = relativePadding.end;
            }
            else {
                n = relativePadding.start;
            }
            n += insets.left;
        }
        int n2 = paddingRight;
        if (this.bottomSheet.r0) {
            if (layoutRtl) {
                n2 = relativePadding.start;
            }
            else {
                n2 = relativePadding.end;
            }
            n2 += insets.right;
        }
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        int n3;
        // n3 first holds the old left margin, then is reused as a changed flag (1 or 0) that the
        // right and top checks below extend.
        if (this.bottomSheet.t0) {
            n3 = marginLayoutParams.leftMargin;
            final int left = insets.left;
            if (n3 != left) {
                marginLayoutParams.leftMargin = left;
                n3 = 1;
            }
            else {
                n3 = 0;
            }
        }
        else {
            n3 = 0;
        }
        int n4 = n3;
        if (this.bottomSheet.u0) {
            final int rightMargin = marginLayoutParams.rightMargin;
            final int right = insets.right;
            n4 = n3;
            if (rightMargin != right) {
                marginLayoutParams.rightMargin = right;
                n4 = 1;
            }
        }
        if (this.bottomSheet.v0) {
            final int topMargin = marginLayoutParams.topMargin;
            final int top = insets.top;
            if (topMargin != top) {
                marginLayoutParams.topMargin = top;
                n4 = 1;
            }
        }
        // setLayoutParams runs only when some margin actually changed.
        if (n4 != 0) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(n, view.getPaddingTop(), n2, paddingBottom);
        if (this.consumesGestureInset) {
            this.bottomSheet.n0 = insets2.bottom;
        }
        // s(false) is reached only when p0 or consumesGestureInset is set.
        if (!this.bottomSheet.p0 && !this.consumesGestureInset) {
            return windowInsetsCompat;
        }
        this.bottomSheet.s(false);
        return windowInsetsCompat;
    }
}
