/*
 * Holds the views of one cell in the picker's selection strip, the thumbnail and the unpick
 * button, so the cell can be filled and its unpick taps listened for without lookups. inflate
 * inflates the layout and passes its root to bind; bind looks up both children by id and builds
 * the binding, or throws naming the one it couldn't find.
 */
package com.kakao.kphotopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kakao.kphotopicker.R;
import com.kakao.kphotopicker.picker.item.PhotoGalleryImageView;

/**
 * View binding of kphotopicker_item_selected_picker, a cell of the picker's selection strip: the
 * item's thumbnail and its unpick button.
 */
public final class KphotopickerItemSelectedPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoGalleryImageView image;

  @NonNull
  public final ImageView unpick;

  private KphotopickerItemSelectedPickerBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoGalleryImageView image, @NonNull ImageView unpick) {
    this.rootView = rootView;
    this.image = image;
    this.unpick = unpick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KphotopickerItemSelectedPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KphotopickerItemSelectedPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; with attachToParent true the view is
    // added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.kphotopicker_item_selected_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KphotopickerItemSelectedPickerBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup and a null result breaks to the throw below, so
    // image is checked before unpick and the message names the first one absent.
    missingId: {
      missingId = "image";
      PhotoGalleryImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "unpick";
      ImageView unpick = rootView.findViewById(R.id.unpick);
      if (unpick == null) {
        break missingId;
      }

      return new KphotopickerItemSelectedPickerBinding((FrameLayout) rootView, image, unpick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
