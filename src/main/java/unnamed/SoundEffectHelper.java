/*
 * Singleton that passes a focus direction and a right-to-left flag to Android's
 * SoundEffectConstants and returns its sound constant.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class SoundEffectHelper {
   public static final SoundEffectHelper INSTANCE = new SoundEffectHelper();

   public final int getConstantForFocusDirection(int direction, boolean isRtl) {
      return SoundEffectConstants.getConstantForFocusDirection(direction, isRtl);
   }
}
