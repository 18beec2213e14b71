/*
 * Wraps a fragment result callback together with its lifecycle and an observer kept so it can be
 * removed later. Results go straight to the delegate. isAtLeast compares the lifecycle's current
 * state to a threshold, and removeObserver detaches the stored observer.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class LifecycleFragmentResultListener
implements FragmentResultCallback {
 public final Lifecycle lifecycle;
 public final FragmentResultCallback delegate;
 public final ResultLifecycleObserver observer;

 public LifecycleFragmentResultListener(Lifecycle lifecycle, FragmentResultCallback delegate, ResultLifecycleObserver observer) {
  this.lifecycle = lifecycle;
  this.delegate = delegate;
  this.observer = observer;
 }

 public boolean isAtLeast(Lifecycle.State state) {
  return this.lifecycle.getCurrentState().isAtLeast(state);
 }

 @Override
 public void onFragmentResult(String requestKey, Bundle bundle) {
  // Forwards without checking the lifecycle state; callers decide when to act by using isAtLeast.
  this.delegate.onFragmentResult(requestKey, bundle);
 }

 public void removeObserver() {
  this.lifecycle.removeObserver(this.observer);
 }
}
