/*
 * Turns each ad lifecycle callback into an action object and hands it to dispatch, inherited from
 * AdEventDispatcherBase, which is built with the given set. A reward carries its amount in a fresh
 * RewardedAction, while every other callback passes a shared INSTANCE action. The click, reward,
 * open, close, swipe-click and app-event callbacks are synchronized on this instance. The load,
 * impression, load-failure and video callbacks are not, so they can run while a locked callback is
 * in progress.
 */
package unnamed;

import java.util.Set;

public final class AdEventDispatcher extends AdEventDispatcherBase implements AdContainer {
   public AdEventDispatcher(Set set) {
      super(set);
   }

   @Override
   public final synchronized void onAdClicked() {
      this.dispatch(AdClickedAction.INSTANCE);
   }

   @Override
   public final synchronized void onRewarded(int amount) {
      // A new action is built on each call because the amount can differ from one reward to the
      // next.
      this.dispatch(new RewardedAction(amount));
   }

   @Override
   public final void onAdLoaded() {
      this.dispatch(AdLoadedAction.INSTANCE);
   }

   @Override
   public final void onAdImpression() {
      this.dispatch(AdImpressionAction.INSTANCE);
   }

   @Override
   public final void onAdFailedToLoad() {
      this.dispatch(AdFailedToLoadAction.INSTANCE);
   }

   @Override
   public final synchronized void onAdOpened() {
      this.dispatch(AdOpenedAction.INSTANCE);
   }

   @Override
   public final synchronized void onAdClosed() {
      this.dispatch(AdClosedAction.INSTANCE);
   }

   @Override
   public final synchronized void onAdSwipeGestureClicked() {
      this.dispatch(AdSwipeGestureClickedAction.INSTANCE);
   }

   @Override
   public final void onVideoStarted() {
      this.dispatch(VideoStartedAction.INSTANCE);
   }

   @Override
   public final void onVideoCompleted() {
      this.dispatch(VideoCompletedAction.INSTANCE);
   }

   @Override
   public final synchronized void onAppEvent() {
      this.dispatch(AppEventAction.INSTANCE);
   }
}
