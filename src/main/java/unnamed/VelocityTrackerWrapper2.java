/*
 * Wraps a platform VelocityTracker behind VelocityTracking, forwarding each call when a tracker is
 * held and otherwise doing nothing or returning 0. obtain puts a new tracker into one shared
 * instance, so every caller of obtain gets the same wrapper and the latest obtain decides which
 * tracker it holds.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class VelocityTrackerWrapper2 implements VelocityTracking {
  public VelocityTracker tracker;
  public static final VelocityTrackerWrapper2 sharedInstance = new VelocityTrackerWrapper2();

  @Override
  public void addMovement(MotionEvent event) {
    if (tracker != null) tracker.addMovement(event);
  }

  @Override
  public void clear() {
    if (tracker != null) tracker.clear();
  }

  @Override
  public void computeCurrentVelocity(int units, float maxVelocity) {
    if (tracker != null) {
      tracker.computeCurrentVelocity(units, maxVelocity);
    }
  }

  @Override
  public void computeCurrentVelocity(int units) {
    if (tracker != null) {
      tracker.computeCurrentVelocity(units);
    }
  }

  @Override
  public float getXVelocity(int pointerId) {
    return tracker != null
             ? tracker.getXVelocity(pointerId)
             : 0;
  }

  @Override
  public float getYVelocity(int pointerId) {
    return tracker != null
             ? tracker.getYVelocity(pointerId)
             : 0;
  }

  @Override
  public float getXVelocity() {
    return tracker != null
             ? tracker.getXVelocity()
             : 0;
  }

  @Override
  public float getYVelocity() {
    return tracker != null
             ? tracker.getYVelocity()
             : 0;
  }

  @Override
  public void recycle() {
    if (tracker != null) {
      tracker.recycle();
      // Clearing the field turns later calls and a second recycle into no-ops instead of touching
      // a recycled tracker.
      tracker = null;
    }
  }

  public static VelocityTrackerWrapper2 obtain() {
    VelocityTracker impl = VelocityTracker.obtain();
    VelocityTrackerWrapper2 impl1 = sharedInstance;
    impl1.tracker = impl;
    return impl1;
  }
}
