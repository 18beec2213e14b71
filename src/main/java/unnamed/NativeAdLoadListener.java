/*
 * Forwards native ad load results into a coroutine producer channel. Loaded binders are sent
 * unchanged, and a load error is turned into an empty list, so the error code never reaches the
 * consumer.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.ProducerScope;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;

import java.util.List;

public final class NativeAdLoadListener implements AdFitNativeAdLoader.AdsLoadListener {
  public final ProducerScope channel;

  public NativeAdLoadListener(ProducerScope channel) {
    this.channel = channel;
  }

  @Override
  public void onAdLoadError(int errorCode) {
    // trySend never suspends; if the channel is full or closed, the value is dropped.
    this.channel.trySend_JP2dKIU(CollectionsKt.emptyList());
  }

  @Override
  public void onAdsLoaded(List<? extends AdFitNativeAdBinder> ownElements) {
    this.channel.trySend_JP2dKIU(ownElements);
  }
}
