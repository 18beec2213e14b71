/*
 * Wraps the picker's camera tile layout: inflate inflates it and hands the root to bind, and bind
 * can also be called on a view inflated elsewhere. bind only rejects a null view and casts it, so
 * the binding holds nothing but the FrameLayout that getRoot returns, and a root of another type
 * throws ClassCastException.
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
 * View binding of kphotopicker_item_camera_picker, the picker's camera tile: a layout with no
 * id'd children, so only the root FrameLayout is held.
 */
public final class KphotopickerItemCameraPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private KphotopickerItemCameraPickerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KphotopickerItemCameraPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KphotopickerItemCameraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tile is always inflated detached so the parent still lends its layout params; attaching
    // is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.kphotopicker_item_camera_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KphotopickerItemCameraPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new KphotopickerItemCameraPickerBinding((FrameLayout) rootView);
  }
}
