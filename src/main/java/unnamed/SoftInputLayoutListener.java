/*
 * Runs on each layout pass in one of two ways chosen by the mode: mode 0 treats the target as soft
 * input state, and any other mode hands it to the frame detector. In mode 0 it keeps the previous
 * and current window frames, infers keyboard visibility and height, and reports both frames to the
 * listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.kakao.common.view.SoftInputWindowFrameDetector;
import kotlin.jvm.functions.Function8;

public final class SoftInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;

    public final Object target;

    public SoftInputLayoutListener(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    @Override
    public final void onGlobalLayout() {
        int n = this.mode;
        Object object = this.target;
        switch (n) {
            default: {
                SoftInputWindowFrameDetector.handleGlobalLayout((SoftInputWindowFrameDetector)object);
                return;
            }
            case 0: 
        }
        object = (SoftInputState)object;
        Rect rect = ((SoftInputState)object).previousFrame;
        Rect rect2 = ((SoftInputState)object).currentFrame;
        // The old current frame is saved as the previous one before rect2 is overwritten in place
        // by the new measurement.
        rect.set(rect2);
        SoftInputWindowUtils.getSoftInputWindowFrame(((SoftInputState)object).activity, rect2);
        // The keyboard counts as visible when the bottom moved up, e.g. from 2000 to 1200; equal
        // frames keep the old flag.
        if (!Intrinsics.areEqual(rect2, rect)) {
            ((SoftInputState)object).keyboardVisible = rect2.bottom < rect.bottom;
        }
        // Height is learned only while it still equals the default and a previous frame exists.
        // For example, bottoms 2000 then 1200 give 800, which is stored if it is above the
        // default.
        if (((SoftInputState)object).keyboardHeight == ((SoftInputState)object).defaultHeight && rect.bottom != 0 && (n = Math.abs(rect2.bottom - rect.bottom)) != 0 && ((SoftInputState)object).keyboardHeight < n) {
            ((SoftInputState)object).keyboardHeight = n;
        }
        if ((object = ((SoftInputState)object).listener) != null) {
            ((Function8)object).invoke(rect.left, rect.top, rect.right, rect.bottom, rect2.left, rect2.top, rect2.right, rect2.bottom);
        }
    }
}
