/*
 * Counts how often an animated emoticon finishes playing and keeps its counters in fields of
 * widget a. Frames before the last add their duration to e0. At the last frame, g0 counts one
 * loop, and a play is complete once e0 reaches 1000 or g0 reaches the image's loop count. Each
 * complete play increments b0. On the fifth play the emoticon is stopped; otherwise the counters
 * are reset and a restart is posted.
 */
package unnamed;

public final class EmoticonAnimationListener implements IndexChangeListener {
    public final com.kakao.emoticon.ui.widget.a widget;

    public EmoticonAnimationListener(com.kakao.emoticon.ui.widget.a widget) {
        this.widget = widget;
    }

    @Override
    public final void onIndexChange(ImageData imageData, int i) {
        com.kakao.emoticon.ui.widget.a view = this.widget;
        // f0 marks a restart that was just posted, so the first frame 0 after it clears the
        // counters once and f0 goes back to false.
        if (i == 0 && view.f0) {
            view.g0 = 0;
            view.e0 = 0;
            view.f0 = false;
        }
        int nextIndex = i + 1;
        com.kakao.digitalitem.image.lib.a animatedImage = imageData.getAnimatedImage();
        if (nextIndex < animatedImage.getFrameCount()) {
            try {
                // Adds the duration of the frame just shown at index i; the last frame never
                // reaches here, so its duration is never added.
                MediaSource frame = imageData.getAnimatedImage().getFrame(i);
                int duration = frame.getDuration();
                int playedDuration = view.e0;
                view.e0 = duration + playedDuration;
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            int loops = view.g0 + 1;
            view.g0 = loops;
            int playedDuration = view.e0;
            // Example: 4 frames of 100 ms add 300 ms per loop, so with a loop count of 5, e0
            // reaches 1200 at loop 4 and that play counts as complete.
            if (playedDuration < 1000 && loops < imageData.getAnimatedImage().getLoopCount()) {
                return;
            }
        }
        view.b0++;
        // t() runs only on the first complete play, and only while c0 is false.
        if (view.b0 == 1 && !view.c0) {
            view.t();
        }
        // stops after the fifth full play, otherwise restarts the animation
        if (view.b0 == 5) {
            com.kakao.emoticon.ui.widget.a._access$stopEmoticon(view);
            return;
        }
        view.g0 = 0;
        view.e0 = 0;
        view.f0 = true;
        com.kakao.emoticon.ui.widget.a.access$getBinding$p(view).emoticonView.postDelayed(new EmoticonLoadRunnable(this), 0L);
    }
}
