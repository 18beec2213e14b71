/*
 * Contract for an ad player: it loads an ad with its media and pod info, then plays, pauses, seeks
 * or stops it per media item. It can also be muted, reports progress and volume, keeps added
 * listeners, and is released when done.
 */
package unnamed;

import com.naver.ads.video.vast.ResolvedAdPodInfo;

public interface VastAdPlayer extends AdProgressProvider, VolumeSource {
   void addListener(AdPlaybackListener listener);

   @Override
   AdProgress getAdProgress();

   @Override
   int getVolume();

   boolean isEnded();

   boolean isMuted();

   void loadAd(ResolvedAdMediaInfo adMediaInfo, ResolvedAdPodInfo adPodInfo);

   void mute(boolean muted);

   void pauseAd(ResolvedAdMediaInfo adMediaInfo);

   void playAd(ResolvedAdMediaInfo adMediaInfo);

   void release();

   void removeListener(AdPlaybackListener listener);

   void seekTo(ResolvedAdMediaInfo adMediaInfo, long positionMs);

   void stopAd(ResolvedAdMediaInfo adMediaInfo);
}
