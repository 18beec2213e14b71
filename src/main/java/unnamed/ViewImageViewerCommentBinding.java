/*
 * View binding for the image viewer's comment overlay layout. inflate() turns the layout resource
 * into views, and bind() looks up each required child by ID. The found views are wrapped in a
 * holder of final fields whose root is a RelativeLayout. Lookups run in a fixed order and stop at
 * the first ID that is not found, which is reported through Logger4.fail by resource name.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewImageViewerCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentWriterPic;

  @NonNull
  public final LinearLayout llCommentArea;

  @NonNull
  public final LinearLayout llCommentWriter;

  @NonNull
  public final LinearLayout llLandingArea;

  @NonNull
  public final LinearLayout llLandingBtn;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreBtn;

  /**
   * This is the same object as rootView, because bind() casts the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout rlCommentLayout;

  @NonNull
  public final ScrollView svCommentText;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvCommentWriterText;

  public ViewImageViewerCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentWriterPic, @NonNull LinearLayout llCommentArea,
      @NonNull LinearLayout llCommentWriter, @NonNull LinearLayout llLandingArea,
      @NonNull LinearLayout llLandingBtn, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llMoreBtn, @NonNull RelativeLayout rlCommentLayout,
      @NonNull ScrollView svCommentText, @NonNull TextView tvCommentText,
      @NonNull TextView tvCommentWriterText) {
    this.rootView = rootView;
    this.ivCommentWriterPic = ivCommentWriterPic;
    this.llCommentArea = llCommentArea;
    this.llCommentWriter = llCommentWriter;
    this.llLandingArea = llLandingArea;
    this.llLandingBtn = llLandingBtn;
    this.llMore = llMore;
    this.llMoreBtn = llMoreBtn;
    this.rlCommentLayout = rlCommentLayout;
    this.svCommentText = svCommentText;
    this.tvCommentText = tvCommentText;
    this.tvCommentWriterText = tvCommentWriterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageViewerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageViewerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand afterwards, so the parent still supplies
    // layout params while the returned root stays the inflated view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_image_viewer_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageViewerCommentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the block can name the view
    // that was missing.
    int id;
    // This is a labeled block: any break skips the return and falls through to the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_comment_writer_pic;
      // findChildViewById searches the root's descendants, and a null result means the inflated
      // layout has no view with this ID.
      ImageView ivCommentWriterPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentWriterPic == null) {
        break missingId;
      }

      id = R.id.ll_comment_area;
      LinearLayout llCommentArea = ViewBindings.findChildViewById(rootView, id);
      if (llCommentArea == null) {
        break missingId;
      }

      id = R.id.ll_comment_writer;
      LinearLayout llCommentWriter = ViewBindings.findChildViewById(rootView, id);
      if (llCommentWriter == null) {
        break missingId;
      }

      id = R.id.ll_landing_area;
      LinearLayout llLandingArea = ViewBindings.findChildViewById(rootView, id);
      if (llLandingArea == null) {
        break missingId;
      }

      id = R.id.ll_landing_btn;
      LinearLayout llLandingBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLandingBtn == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_more_btn;
      LinearLayout llMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (llMoreBtn == null) {
        break missingId;
      }

      // The root itself serves as the comment layout, so no lookup or null check is needed. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlCommentLayout = (RelativeLayout) rootView;

      id = R.id.sv_comment_text;
      ScrollView svCommentText = ViewBindings.findChildViewById(rootView, id);
      if (svCommentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      TextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_writer_text;
      TextView tvCommentWriterText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentWriterText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ViewImageViewerCommentBinding((RelativeLayout) rootView, ivCommentWriterPic,
          llCommentArea, llCommentWriter, llLandingArea, llLandingBtn, llMore, llMoreBtn,
          rlCommentLayout, svCommentText, tvCommentText, tvCommentWriterText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Logger4.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
