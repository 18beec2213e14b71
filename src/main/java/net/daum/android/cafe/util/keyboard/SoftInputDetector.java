/*
 * Infers the soft keyboard from layout passes: after start() registers it on the view's tree
 * observer, each global layout reads the window's visible frame. The keyboard height is the root
 * view height minus the visible height minus the frame's top inset. The listener fires only when
 * the visible height moved and then visibility or height differ from the stored values, and never
 * while paused. stop() unregisters. Each constructor adopts its argument as listener if it
 * implements OnSoftInputListener, so the most specific object (fragment, then activity, then view)
 * wins.
 */
package net.daum.android.cafe.util.keyboard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Soft Input의 변경을 감지함
 */
public class SoftInputDetector implements ViewTreeObserver.OnGlobalLayoutListener {

  @SuppressWarnings("unused")
  private static final String TAG = SoftInputDetector.class.getName();

  private final View view;
  private final Rect visibleRect = new Rect();
  private int visibleHeight = 0;
  private boolean softInputVisible = false;
  private int softInputHeight = 0;
  private int statusBarHeight = 0;
  private boolean paused = false;
  private OnSoftInputListener onSoftInputListener;

  public SoftInputDetector(View view) {
    this.view = view;
    if (view instanceof OnSoftInputListener) {
      setOnSoftInputListener((OnSoftInputListener) view);
    }
  }

  public SoftInputDetector(Activity activity) {
    // Watches the first child of the activity's content frame, so the activity's layout must
    // already be set.
    this(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
      if (activity instanceof OnSoftInputListener) {
          setOnSoftInputListener((OnSoftInputListener) activity);
      }
  }

  public SoftInputDetector(Fragment fragment) {
    // The fragment must be attached; the delegated constructor dereferences the activity it
    // returns.
    this(fragment.getActivity());
    if (fragment instanceof OnSoftInputListener) {
      setOnSoftInputListener((OnSoftInputListener) fragment);
    }
  }

  public SoftInputDetector setOnSoftInputListener(OnSoftInputListener onSoftInputListener) {
    this.onSoftInputListener = onSoftInputListener;
    return this;
  }

  public boolean isSoftInputVisible() {
    return softInputVisible;
  }

  public int getSoftInputHeight() {
    return softInputHeight;
  }

  public int getStatusBarHeight() {
    return statusBarHeight;
  }

  public View getView() {
    return view;
  }

  public Rect getVisibleRect() {
    return visibleRect;
  }

  public int getVisibleHeight() {
    return visibleHeight;
  }

  public void start() {
    addOnGlobalLayoutListener(view, this);
    resume();
  }

  public void stop() {
    // Leaves the detector unpaused, so a later start() begins from a clean state.
    resume();
    removeOnGlobalLayoutListener(view, this);
  }

  public void resume() {
    paused = false;
  }

  /**
   * State keeps updating while paused; only the callback is suppressed.
   */
  public void pause() {
    paused = true;
  }

  @Override
  public void onGlobalLayout() {
    view.getWindowVisibleDisplayFrame(visibleRect);
    final int visibleHeight = visibleRect.height();
    // Layout passes that leave the visible height unchanged are ignored entirely, including the
    // status bar reading.
    if (this.visibleHeight != visibleHeight) {
      this.visibleHeight = visibleHeight;
      statusBarHeight = visibleRect.top;
      // Example: root 1920, visible frame top 72 and bottom 1100 gives visible height 1028, so
      // keyboard height is 1920 - 1028 - 72 = 820.
      final int softInputHeight = view.getRootView().getHeight() - visibleHeight - statusBarHeight;
      // Heights at or below SoftInputUtils' minimum count as hidden, yet the measured height is
      // still stored and reported.
      final boolean softInputVisible = softInputHeight > SoftInputUtils.getSoftInputMinHeight(view.getResources());
      if (this.softInputVisible != softInputVisible || this.softInputHeight != softInputHeight) {
        this.softInputHeight = softInputHeight;
        this.softInputVisible = softInputVisible;
        // Stored values advance even when paused, so a change made during a pause is not reported
        // after resume.
        if (onSoftInputListener != null && !paused) {
          onSoftInputListener.onSoftInputChanged(softInputVisible, softInputHeight);
        }
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void addOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
    final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
    if (viewTreeObserver != null) {
      viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
    }
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
    final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
    if (viewTreeObserver != null) {
      // Before Jelly Bean only the older-named removal method exists; @TargetApi silences the lint
      // warning for the newer call.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        viewTreeObserver.removeGlobalOnLayoutListener(onGlobalLayoutListener);
      } else {
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
      }
    }
  }

}
