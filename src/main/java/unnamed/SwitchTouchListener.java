/*
 * Handles touches in one of several ways chosen by the mode given at construction. Some modes
 * consume every touch, and mode 2 dims an image while it is pressed. Mode 4 keeps the parent from
 * intercepting touches on one edit text until the finger lifts.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;


import net.daum.android.cafe.activity.search.view.SearchBar;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final int mode;

    public SwitchTouchListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
            case 1:
                // The touch is consumed.
                return true;
            case 2:
                // Action 0 is a press, 1 a release and 3 a cancel. The filter is applied on press
                // and cleared on release or cancel, and false is returned so the view's normal
                // touch handling, including clicks, still runs.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        view.getClass();
                        ((ImageView) view).clearColorFilter();
                        break;
                    }
                } else {
                    view.getClass();
                    ImageView imageView = (ImageView) view;
                    imageView.setColorFilter(imageView.getResources().getColor(R.color.dim_page_50), PorterDuff.Mode.SRC_ATOP);
                    break;
                }
                break;
            case 3:
                int counterInitial = CounterView.INITIAL_VALUE;
                return true;
            case 4:
                int requestFormMode = RequestFormTextView.DEFAULT_MODE;
                if (view.getId() == R.id.item_request_form_text_type_edit_text) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking with 255 keeps only the action code, so a release (1) is detected
                    // even when pointer bits are set.
                    if ((motionEvent.getAction() & 255) == 1) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                }
                break;
            case 5:
                int searchBarStable = SearchBar.$stable;
                return true;
            case 6:
                return true;
            case 7:
                return true;
            default:
                // No caller uses a mode outside 0 to 7: such a touch is not consumed.
                return false;
        }
        return false;
    }
}
