/*
 * Animates a point whose x and y come from two separate float animations sharing one progress.
 * setProgress drives both children, caches their values in startPoint and then notifies listeners.
 * getValue starts from that cached point. It replaces a coordinate with its value callback's
 * result when that callback is set and its animation has a current keyframe. The returned PointF
 * is one reused instance, overwritten on each call.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import com.airbnb.lottie.value.Keyframe;

public class SplitPointAnimatedValue extends BaseAnimation {
   /**
    * Optional override for x; set it through setXValueCallback so the callback is linked to this
    * animation.
    */
   public AnimatedValue xValueCallback;
   public AnimatedValue yValueCallback;
   /**
    * Holds the last x and y read from the two children in setProgress; getValue falls back to it.
    */
   public final PointF startPoint = new PointF();
   /**
    * Reused for every result, so a caller that keeps it sees it change on the next getValue.
    */
   public final PointF resultPoint = new PointF();
   public final BaseAnimation xAnimatable;
   public final BaseAnimation yAnimatable;

   @Override
   public PointF getValue() {
      // The overload below reads neither argument, so this returns the same point it would.
      return this.getValue((Keyframe)null, 0.0F);
   }

   public SplitPointAnimatedValue(BaseAnimation xAnimatable, BaseAnimation yAnimatable) {
      // An empty keyframe list is passed because values come from the two child animations, not
      // from this one's keyframes.
      super(Collections.emptyList());
      this.xAnimatable = xAnimatable;
      this.yAnimatable = yAnimatable;
      // Pushes the current progress to both children so that startPoint holds real values before
      // the first getValue.
      this.setProgress(this.getProgress());
   }

   @Override
   public final PointF getValue(Keyframe keyframe, float f) {
      Float xValue = null;
      Float yValue = null;
      if(this.xValueCallback != null) {
         // Without a current keyframe the callback is skipped, and x falls back to startPoint.
         Keyframe currentKeyframe = this.xAnimatable.getCurrentKeyframe();
         if(currentKeyframe != null) {
            Float endFrame = currentKeyframe.endFrame;
            AnimatedValue animatedValue = this.xValueCallback;
            float startFrame = currentKeyframe.startFrame;
            float endFrameValue;
            if(endFrame == null) {
               // A keyframe with no end frame is treated as ending where it starts.
               endFrameValue = startFrame;
            } else {
               endFrameValue = endFrame.floatValue();
            }

            float linearKeyframeProgress = this.xAnimatable.getLinearCurrentKeyframeProgress();
            float progress = this.xAnimatable.getInterpolatedCurrentKeyframeProgress();
            // The callback receives the keyframe's frame span, its start and end values, and three
            // progress values from the x animation; if it returns null, x also falls back to
            // startPoint.
            xValue = (Float)animatedValue.getValueInternal(startFrame, endFrameValue, (Float)currentKeyframe.startValue, (Float)currentKeyframe.endValue, linearKeyframeProgress, progress, this.xAnimatable.getProgress());
         }
      }

      if(this.yValueCallback != null) {
         Keyframe currentKeyframe = this.yAnimatable.getCurrentKeyframe();
         if(currentKeyframe != null) {
            Float endFrame = currentKeyframe.endFrame;
            AnimatedValue animatedValue = this.yValueCallback;
            float startFrame = currentKeyframe.startFrame;
            float endFrameValue;
            if(endFrame == null) {
               endFrameValue = startFrame;
            } else {
               endFrameValue = endFrame.floatValue();
            }

            float linearKeyframeProgress = this.yAnimatable.getLinearCurrentKeyframeProgress();
            float progress = this.yAnimatable.getInterpolatedCurrentKeyframeProgress();
            yValue = (Float)animatedValue.getValueInternal(startFrame, endFrameValue, (Float)currentKeyframe.startValue, (Float)currentKeyframe.endValue, linearKeyframeProgress, progress, this.yAnimatable.getProgress());
         }
      }

      PointF startPoint = this.startPoint;
      PointF resultPoint = this.resultPoint;
      // Components without a callback value keep the animated start point's value.
      if(xValue == null) {
         // The y of 0 set here is temporary, because the y step below always overwrites it.
         resultPoint.set(startPoint.x, 0.0F);
      } else {
         resultPoint.set(xValue.floatValue(), 0.0F);
      }

      if(yValue == null) {
         resultPoint.set(resultPoint.x, startPoint.y);
      } else {
         resultPoint.set(resultPoint.x, yValue.floatValue());
      }

      return resultPoint;
   }

   @Override
   public void setProgress(float progress) {
      this.xAnimatable.setProgress(progress);
      this.yAnimatable.setProgress(progress);
      // Reads the children after updating them, so startPoint matches the new progress before any
      // listener is told.
      this.startPoint.set(((Float)this.xAnimatable.getValue()).floatValue(), ((Float)this.yAnimatable.getValue()).floatValue());

      for(int i = 0; i < this.listeners.size(); ++i) {
         ((ValueChangeListener)this.listeners.get(i)).onValueChanged();
      }

   }

   public void setXValueCallback(AnimatedValue xValueCallback) {
      // Unlinks the old callback before linking the new one, so a replaced callback no longer
      // refers to this animation; passing null removes the x override.
      if(this.xValueCallback != null) {
         this.xValueCallback.setAnimation((BaseAnimation)null);
      }

      this.xValueCallback = xValueCallback;
      if(xValueCallback != null) {
         xValueCallback.setAnimation(this);
      }

   }

   public void setYValueCallback(AnimatedValue yValueCallback) {
      // Same unlinking as for x, so passing null removes the y override.
      if(this.yValueCallback != null) {
         this.yValueCallback.setAnimation((BaseAnimation)null);
      }

      this.yValueCallback = yValueCallback;
      if(yValueCallback != null) {
         yValueCallback.setAnimation(this);
      }

   }
}
