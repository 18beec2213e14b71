/*
 * Wraps the picker's loading row layout: inflate inflates it and passes the root to bind, which
 * can also take a view inflated elsewhere. With only the root held, bind does no child lookups; it
 * rejects a null view and casts the root to FrameLayout, so a root of another type throws
 * ClassCastException.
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

/**
 * View binding of kphotopicker_item_loading_picker, the picker's loading row: a layout with no
 * id'd children, so only the root FrameLayout is held.
 */
public final class KphotopickerItemLoadingPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private KphotopickerItemLoadingPickerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KphotopickerItemLoadingPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KphotopickerItemLoadingPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only lends layout params; when attachToParent is true
    // the view is added next, so parent must not be null then.
    View root = inflater.inflate(R.layout.kphotopicker_item_loading_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KphotopickerItemLoadingPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new KphotopickerItemLoadingPickerBinding((FrameLayout) rootView);
  }
}
