/*
 * Holds direct references to the views of the ke_fragment_photo_picker layout so callers reach
 * them without repeated lookups. Either inflate variant builds the view tree and hands its root to
 * bind. bind looks up sixteen views by id in a fixed order and passes them to the private
 * constructor. bind throws a NullPointerException naming the first view it cannot find, so a
 * binding is only built when every view exists. Instances hold no other state, and every field is
 * final.
 */
package com.kakao.kphotopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.futuremind.fastscroll.FastScroller;
import com.kakao.kphotopicker.R;

public final class KeFragmentPhotoPickerBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts it to LinearLayout,
   * so the root passed in must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field holds the view bind found under the id spelled as its name in snake
   * case, for example attachCount under R.id.attach_count; none is null once construction
   * completes.
   */
  @NonNull
  public final TextView attachCount;

  @NonNull
  public final TextView attachPhoto;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentFolder;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final FastScroller fastScroll;

  @NonNull
  public final View iconCategoryArrow;

  @NonNull
  public final RecyclerView keFolder;

  @NonNull
  public final FrameLayout keFolderLoading;

  @NonNull
  public final FrameLayout keLayoutSelectAnimation;

  @NonNull
  public final RecyclerView kePickerPhotos;

  @NonNull
  public final RecyclerView kePickerSelected;

  @NonNull
  public final RelativeLayout kePickerToolbar;

  @NonNull
  public final LinearLayout layoutCurrentFolder;

  @NonNull
  public final LinearLayout layoutFolder;

  @NonNull
  public final RelativeLayout layoutPicker;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it stores references and does no lookup of its own.
   */
  private KeFragmentPhotoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachCount, @NonNull TextView attachPhoto, @NonNull ImageView close,
      @NonNull TextView currentFolder, @NonNull ImageView edit, @NonNull FastScroller fastScroll,
      @NonNull View iconCategoryArrow, @NonNull RecyclerView keFolder,
      @NonNull FrameLayout keFolderLoading, @NonNull FrameLayout keLayoutSelectAnimation,
      @NonNull RecyclerView kePickerPhotos, @NonNull RecyclerView kePickerSelected,
      @NonNull RelativeLayout kePickerToolbar, @NonNull LinearLayout layoutCurrentFolder,
      @NonNull LinearLayout layoutFolder, @NonNull RelativeLayout layoutPicker) {
    this.rootView = rootView;
    this.attachCount = attachCount;
    this.attachPhoto = attachPhoto;
    this.close = close;
    this.currentFolder = currentFolder;
    this.edit = edit;
    this.fastScroll = fastScroll;
    this.iconCategoryArrow = iconCategoryArrow;
    this.keFolder = keFolder;
    this.keFolderLoading = keFolderLoading;
    this.keLayoutSelectAnimation = keLayoutSelectAnimation;
    this.kePickerPhotos = kePickerPhotos;
    this.kePickerSelected = kePickerSelected;
    this.kePickerToolbar = kePickerToolbar;
    this.layoutCurrentFolder = layoutCurrentFolder;
    this.layoutFolder = layoutFolder;
    this.layoutPicker = layoutPicker;
  }

  /**
   * Satisfies ViewBinding by returning the same root object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * for the caller to place.
   */
  @NonNull
  public static KeFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.ke_fragment_photo_picker, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so if a view is missing, bind throws with root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static KeFragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // A break out of this labeled block skips the return and lands on the throw below; reaching
    // the end of the block returns a binding.
    missingId: {
      missingId = "attachCount";
      TextView attachCount = rootView.findViewById(R.id.attach_count);
      if (attachCount == null) {
        break missingId;
      }

      missingId = "attachPhoto";
      TextView attachPhoto = rootView.findViewById(R.id.attach_photo);
      if (attachPhoto == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "currentFolder";
      TextView currentFolder = rootView.findViewById(R.id.current_folder);
      if (currentFolder == null) {
        break missingId;
      }

      missingId = "edit";
      ImageView edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "fastScroll";
      FastScroller fastScroll = rootView.findViewById(R.id.fast_scroll);
      if (fastScroll == null) {
        break missingId;
      }

      missingId = "iconCategoryArrow";
      View iconCategoryArrow = rootView.findViewById(R.id.icon_category_arrow);
      if (iconCategoryArrow == null) {
        break missingId;
      }

      missingId = "keFolder";
      RecyclerView keFolder = rootView.findViewById(R.id.ke_folder);
      if (keFolder == null) {
        break missingId;
      }

      missingId = "keFolderLoading";
      FrameLayout keFolderLoading = rootView.findViewById(R.id.ke_folder_loading);
      if (keFolderLoading == null) {
        break missingId;
      }

      missingId = "keLayoutSelectAnimation";
      FrameLayout keLayoutSelectAnimation = rootView.findViewById(R.id.ke_layout_select_animation);
      if (keLayoutSelectAnimation == null) {
        break missingId;
      }

      missingId = "kePickerPhotos";
      RecyclerView kePickerPhotos = rootView.findViewById(R.id.ke_picker_photos);
      if (kePickerPhotos == null) {
        break missingId;
      }

      missingId = "kePickerSelected";
      RecyclerView kePickerSelected = rootView.findViewById(R.id.ke_picker_selected);
      if (kePickerSelected == null) {
        break missingId;
      }

      missingId = "kePickerToolbar";
      RelativeLayout kePickerToolbar = rootView.findViewById(R.id.ke_picker_toolbar);
      if (kePickerToolbar == null) {
        break missingId;
      }

      missingId = "layoutCurrentFolder";
      LinearLayout layoutCurrentFolder = rootView.findViewById(R.id.layout_current_folder);
      if (layoutCurrentFolder == null) {
        break missingId;
      }

      missingId = "layoutFolder";
      LinearLayout layoutFolder = rootView.findViewById(R.id.layout_folder);
      if (layoutFolder == null) {
        break missingId;
      }

      missingId = "layoutPicker";
      RelativeLayout layoutPicker = rootView.findViewById(R.id.layout_picker);
      if (layoutPicker == null) {
        break missingId;
      }

      // All sixteen lookups succeeded by this point; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new KeFragmentPhotoPickerBinding((LinearLayout) rootView, attachCount, attachPhoto,
          close, currentFolder, edit, fastScroll, iconCategoryArrow, keFolder, keFolderLoading,
          keLayoutSelectAnimation, kePickerPhotos, kePickerSelected, kePickerToolbar,
          layoutCurrentFolder, layoutFolder, layoutPicker);
    }
    // Reached only through a break, so missingId names the first absent view: if close is missing
    // while attach_count and attach_photo exist, the message reads "Missing required view with ID:
    // close" and later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
