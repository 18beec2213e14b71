/*
 * Holds the views of one page of the picker's preview pager, the image view and the video play
 * button, so a page can be filled without repeated lookups. inflate inflates the page layout and
 * passes its root to bind; bind finds both children by id and builds the binding, or throws naming
 * the first view it couldn't find.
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

/**
 * View binding of kphotopicker_layout_preview_page, a page of the picker's preview pager: the
 * item's image and, for a video, its play button.
 */
public final class KphotopickerLayoutPreviewPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView previewItemPhotoImage;

  @NonNull
  public final ImageView videoPlayButton;

  private KphotopickerLayoutPreviewPageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView previewItemPhotoImage, @NonNull ImageView videoPlayButton) {
    this.rootView = rootView;
    this.previewItemPhotoImage = previewItemPhotoImage;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KphotopickerLayoutPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KphotopickerLayoutPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The page is inflated detached so it takes the parent's layout params; attachToParent true
    // then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.kphotopicker_layout_preview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KphotopickerLayoutPreviewPageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId; a null result breaks out to the throw
    // with that name, previewItemPhotoImage being checked before videoPlayButton.
    missingId: {
      missingId = "previewItemPhotoImage";
      ImageView previewItemPhotoImage = rootView.findViewById(R.id.preview_item_photo_image);
      if (previewItemPhotoImage == null) {
        break missingId;
      }

      missingId = "videoPlayButton";
      ImageView videoPlayButton = rootView.findViewById(R.id.video_play_button);
      if (videoPlayButton == null) {
        break missingId;
      }

      return new KphotopickerLayoutPreviewPageBinding((FrameLayout) rootView, previewItemPhotoImage, videoPlayButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
