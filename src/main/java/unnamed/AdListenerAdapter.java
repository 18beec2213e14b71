/*
 * Adapts ad callbacks to a sink: each click is passed on, and the load outcome goes through one
 * shared flag, so success and failure together still give a single result report. The ad unit id
 * is pushed to the sink on request, and playback-style callbacks are accepted and ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards ad events to an {@link AdEventSink}, reporting the load result only once even when
 * both the loaded and the failed callbacks fire.
 */
public final class AdListenerAdapter implements AdContainer, AdEventListener {

  /**
   * getAndSet lets only the first of onAdLoaded or onAdFailedToLoad report, even across threads;
   * any later call sees true and does nothing.
   */
  public final AtomicBoolean notified = new AtomicBoolean(false);
  public final AdEventSink listener;
  public final ConfigMessage adUnit;

  public AdListenerAdapter(AdEventSink listener, ConfigMessage adUnit) {
    this.listener = listener;
    this.adUnit = adUnit;
  }

  @Override
  public final void onAdClicked() {
    listener.reportClick();
  }

  @Override
  public final void onAdLoaded() {
    if (!notified.getAndSet(true)) {
      listener.reportResult();
    }
  }

  @Override
  public final void onAdFailedToLoad(int error) {
    if (!notified.getAndSet(true)) {
      listener.reportResult();
    }
  }

  @Override
  public final void onAdStarted() {}

  @Override
  public final void onAdCompleted() {}

  @Override
  public final void onAdPaused() {}

  @Override
  public final void onAdResumed() {}

  @Override
  public final void onAdSkipped() {}

  @Override
  public final void onAdMuted() {}

  @Override
  public final void onAdUnmuted() {}

  @Override
  public final void onAdExpanded() {}

  @Override
  public final void forwardAdUnitId() {
    String adUnitId = adUnit.adUnitId;
    listener.reportMessage(adUnitId);
  }
}
