/*
 * Holds the views of one photo cell in the picker grid so the thumbnail, GIF mark, selected border
 * and selection-number badge can be set without repeated lookups. inflate inflates the cell layout
 * and hands its root to bind, which finds each of the six children by id and builds the binding.
 * Any id not found makes bind throw, naming the first missing view.
 */
package com.kakao.kphotopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kakao.kphotopicker.R;
import com.kakao.kphotopicker.picker.item.PhotoGalleryImageView;

/**
 * View binding of kphotopicker_item_photo_picker, a photo cell of the picker's grid: the
 * thumbnail, the selected border, the GIF mark and the selection-number badge (layerIndex, with
 * its background and number).
 */
public final class KphotopickerItemPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final PhotoGalleryImageView image;

  @NonNull
  public final TextView index;

  @NonNull
  public final View indexBg;

  @NonNull
  public final FrameLayout layerIndex;

  private KphotopickerItemPhotoPickerBinding(@NonNull FrameLayout rootView, @NonNull View border,
      @NonNull ImageView gif, @NonNull PhotoGalleryImageView image, @NonNull TextView index,
      @NonNull View indexBg, @NonNull FrameLayout layerIndex) {
    this.rootView = rootView;
    this.border = border;
    this.gif = gif;
    this.image = image;
    this.index = index;
    this.indexBg = indexBg;
    this.layerIndex = layerIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KphotopickerItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KphotopickerItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cell is inflated detached so it gets the parent's layout params without being added; a
    // true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.kphotopicker_item_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KphotopickerItemPhotoPickerBinding bind(@NonNull View rootView) {
    String missingId;
    // A labeled block stands in for six nested checks: missingId names the view about to be looked
    // up, and a null result breaks out to the throw with that name. Lookups run border, gif,
    // image, index, indexBg, layerIndex, so with both gif and index absent the message names gif.
    missingId: {
      missingId = "border";
      View border = rootView.findViewById(R.id.border);
      if (border == null) {
        break missingId;
      }

      missingId = "gif";
      ImageView gif = rootView.findViewById(R.id.gif);
      if (gif == null) {
        break missingId;
      }

      missingId = "image";
      PhotoGalleryImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "index";
      TextView index = rootView.findViewById(R.id.index);
      if (index == null) {
        break missingId;
      }

      missingId = "indexBg";
      View indexBg = rootView.findViewById(R.id.index_bg);
      if (indexBg == null) {
        break missingId;
      }

      missingId = "layerIndex";
      FrameLayout layerIndex = rootView.findViewById(R.id.layer_index);
      if (layerIndex == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a root of another type throws ClassCastException
      // even after every child was found.
      return new KphotopickerItemPhotoPickerBinding((FrameLayout) rootView, border, gif, image,
          index, indexBg, layerIndex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
