/*
 * On each layout change reported to it, sets the peek height of the stored target view through
 * UIUtil. Both switch branches make the same call, so classId does not change the result.
 */
package unnamed;

import android.view.View;
import net.daum.android.cafe.util.UIUtil;

public final class BottomSheetPeekListener implements View.OnLayoutChangeListener {
    public final int classId;
    public final View targetView;

    public BottomSheetPeekListener(View view, int classId) {
        this.classId = classId;
        this.targetView = view;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i10, int i11, int i12, int i13, int i14, int i15, int i16) {
        View peekView = this.targetView;
        switch (this.classId) {
            case 0:
                UIUtil.setPeekHeight(peekView);
                return;
            default:
                UIUtil.setPeekHeight(peekView);
                return;
        }
    }
}
