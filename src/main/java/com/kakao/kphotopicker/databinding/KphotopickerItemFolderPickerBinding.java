/*
 * Holds the views of one folder-list row so its thumbnail, name and count can be set without
 * repeated lookups. inflate inflates the row layout and passes its root to bind; bind finds each
 * child by id and builds the binding, throwing when any of them is absent.
 */
package com.kakao.kphotopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kakao.kphotopicker.R;
import com.kakao.kphotopicker.picker.item.PhotoGalleryImageView;

/**
 * View binding of kphotopicker_item_folder_picker, a row of the picker's folder list: the folder's
 * thumbnail, name and item count.
 */
public final class KphotopickerItemFolderPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final PhotoGalleryImageView image;

  private KphotopickerItemFolderPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView count, @NonNull TextView folderName, @NonNull PhotoGalleryImageView image) {
    this.rootView = rootView;
    this.count = count;
    this.folderName = folderName;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KphotopickerItemFolderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KphotopickerItemFolderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: the row is built detached with the parent's
    // layout params and added afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.kphotopicker_item_folder_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KphotopickerItemFolderPickerBinding bind(@NonNull View rootView) {
    // missingId is set to each field name just before its lookup, so a null result breaks out to
    // the throw carrying that name; ids are checked in the order count, folderName, image, and
    // only the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "count";
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      missingId = "folderName";
      TextView folderName = rootView.findViewById(R.id.folder_name);
      if (folderName == null) {
        break missingId;
      }

      missingId = "image";
      PhotoGalleryImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      return new KphotopickerItemFolderPickerBinding((LinearLayout) rootView, count, folderName, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
