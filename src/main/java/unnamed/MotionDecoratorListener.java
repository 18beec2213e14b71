/*
 * Declares the hooks a motion layout helper implements. They are a setup call that receives the
 * layout and a map from each View to its ViewMotion, a call when the motion scene finishes, and
 * canvas callbacks before and after drawing. It also inherits the transition callbacks, adds a
 * progress getter and setter, and has three boolean queries for decorator, show and hide use.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.HashMap;

public interface MotionDecoratorListener extends ProgressAnimatable, MotionTransitionListener
{
    void onPreSetup(MotionLayout motionLayout, HashMap<View, ViewMotion> hashMap);

    void onFinishedMotionScene(MotionLayout motionLayout);

    void onPreDraw(Canvas canvas);

    void onPostDraw(Canvas canvas);

    @Override
    void setProgress(float f);

    @Override
    float getProgress();

    boolean isDecorator();

    boolean isUsedOnShow();

    boolean isUseOnHide();

    @Override
    void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress);

    @Override
    void onTransitionCompleted(MotionLayout motionLayout, int currentId);

    @Override
    void onTransitionStarted(MotionLayout motionLayout, int startId, int endId);

    @Override
    void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress);
}
