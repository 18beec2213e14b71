/*
 * Stateless singleton building a VideoPlayer from a context and an AdDisplayContainer; getClass
 * calls reject null arguments with NullPointerException before n1 is constructed.
 */
package unnamed;

import android.content.Context;

import com.naver.ads.video.player.VideoPlayer;

public final class VideoPlayerFactory {
  public static final VideoPlayerFactory INSTANCE = new VideoPlayerFactory();

  public final VideoPlayer create(Context applicationContext,
      AdDisplayContainer adDisplayContainer) {
    applicationContext.getClass();
    adDisplayContainer.getClass();
    return new com.naver.ads.internal.video.n1(applicationContext, adDisplayContainer);
  }
}
