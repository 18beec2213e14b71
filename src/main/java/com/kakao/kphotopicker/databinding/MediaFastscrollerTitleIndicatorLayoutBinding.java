/*
 * Binds the media_fastscroller_title_indicator_layout, whose FrameLayout root holds one TextView
 * stored in text. inflate builds and optionally attaches the tree, then bind looks up R.id.text
 * and constructs the binding. If that lookup fails, bind throws a NullPointerException naming
 * text.
 */
package com.kakao.kphotopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kakao.kphotopicker.R;

public final class MediaFastscrollerTitleIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by bind under R.id.text and never null once the binding exists.
   */
  @NonNull
  public final TextView text;

  private MediaFastscrollerTitleIndicatorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFastscrollerTitleIndicatorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFastscrollerTitleIndicatorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only supplies layout params here; it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.media_fastscroller_title_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFastscrollerTitleIndicatorLayoutBinding bind(@NonNull View rootView) {
    // The lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Breaking out skips the return and reaches the throw, whose message then reads "Missing
    // required view with ID: text".
    missingId: {
      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new MediaFastscrollerTitleIndicatorLayoutBinding((FrameLayout) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
