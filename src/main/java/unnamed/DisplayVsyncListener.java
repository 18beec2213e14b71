/*
 * Tracks vsync timing with Choreographer vsync callbacks. register listens for display changes and
 * requests a vsync callback. Each onVsync records the frame time, estimates the frame duration
 * from the first two expected presentation times, and posts a VsyncResetTask 500 ms later on its
 * own handler. A change on display 0 requests a new callback. unregister removes the listener, the
 * pending handler tasks and the callback, then resets both timing fields to the unset marker.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class DisplayVsyncListener extends VideoFrameHelperBase implements Choreographer.VsyncCallback {
   public final Handler handler;

   public DisplayVsyncListener(Choreographer choreographer, DisplayManager displayManager) {
      super(choreographer, displayManager);
      this.handler = ByteUtil.createHandler(null);
   }

   @Override
   public final void register() {
      Handler listenerHandler = ByteUtil.createHandler(null);
      displayManager.registerDisplayListener(this, listenerHandler);
      choreographer.postVsyncCallback(this);
   }

   @Override
   public final void unregister() {
      displayManager.unregisterDisplayListener(this);
      // A null token removes every pending message on this handler, including queued
      // VsyncResetTask posts.
      this.handler.removeCallbacksAndMessages((Object)null);
      choreographer.removeVsyncCallback(this);
      // -9223372036854775807L marks an unset time
      vsyncTimeNs = -9223372036854775807L;
      vsyncDurationNs = -9223372036854775807L;
   }

   @Override
   public final void onDisplayChanged(int displayId) {
      if (displayId == 0) {
         choreographer.postVsyncCallback(this);
      }

   }

   public final void onVsync(Choreographer.FrameData frameData) {
      vsyncTimeNs = frameData.getFrameTimeNanos();
      Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
      long duration = -9223372036854775807L;
      // With fewer than two timelines there is no interval to measure. For example, presentation
      // times of 1,000,000 and 17,666,667 ns give a duration of 16,666,667 ns.
      if (frameTimelines.length >= 2) {
         long difference = frameTimelines[1].getExpectedPresentationTimeNanos() - frameTimelines[0].getExpectedPresentationTimeNanos();
         // A zero gap stays at the unset marker instead of being stored as a duration.
         if (difference != 0L) {
            duration = difference;
         }

         vsyncDurationNs = duration;
      } else {
         vsyncDurationNs = -9223372036854775807L;
      }

      this.handler.postDelayed(new VsyncResetTask(this), 500L);
   }
}
