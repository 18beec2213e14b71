/*
 * Animates text document data through keyframes that switch rather than blend. Without a value
 * callback, the start value holds until progress reaches exactly 1. With a callback, the callback
 * computes the value from the frame bounds, the two end values and the progress figures.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class DocumentDataKeyframeAnimation extends KeyframeAnimation {
   public DocumentDataKeyframeAnimation(List<Keyframe> keyframes) {
      super(keyframes);
   }

   @Override
   public final Object getValue(Keyframe keyframe, float keyframeProgress) {
      if(this.valueCallback != null) {
         float startFrame = keyframe.startFrame;
         float endFrame;
         if(keyframe.endFrame == null) {
            // An open-ended keyframe reaches the callback with Float.MAX_VALUE as its end frame.
            endFrame = Float.MAX_VALUE;
         } else {
            endFrame = keyframe.endFrame.floatValue();
         }

         DocumentData startValue = (DocumentData)keyframe.startValue;
         // A keyframe with no end value uses its start value for both ends.
         DocumentData endValue = keyframe.endValue == null ? startValue : (DocumentData)keyframe.endValue;
         DocumentData value = (DocumentData)this.valueCallback.getValueInternal(startFrame, endFrame, startValue, endValue, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.getProgress());
         return value;
      } else {
         // Progress 0.99 still returns the start value; only exactly 1.0 with an end value present
         // switches to the end value.
         if(keyframeProgress == 1.0F && keyframe.endValue != null) {
            return (DocumentData)keyframe.endValue;
         }

         return (DocumentData)keyframe.startValue;
      }
   }

   public void setStringValueCallback(AnimatedValue valueCallback) {
      // Wraps the caller's callback in a TextKeyframeAnimatable with a fresh DocumentData and
      // installs that wrapper as this animation's value callback.
      super.setValueCallback(new TextKeyframeAnimatable(new TextValueProvider(), valueCallback, new DocumentData()));
   }
}
