/*
 * Wraps the media_fastscroller_handle_layout root, which has no child views bound, so the binding
 * holds only the root FrameLayout. inflate builds the view tree, optionally adds it to a parent,
 * and hands it to bind, which checks for null and casts.
 */
package com.kakao.kphotopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kakao.kphotopicker.R;

public final class MediaFastscrollerHandleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MediaFastscrollerHandleLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFastscrollerHandleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFastscrollerHandleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.media_fastscroller_handle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFastscrollerHandleLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure reported here, through a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new MediaFastscrollerHandleLayoutBinding((FrameLayout) rootView);
  }
}
