/*
 * View binding for the comment writer's attachment area. bind looks up six required child views by
 * id under a root view and wraps them; inflate first inflates the attachment layout into a parent
 * and then binds against that parent. A missing view ends in Logger4.throwNullPointer with the
 * resource name of the first id not found, so a layout change must keep all six ids.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kakao.emoticon.ui.widget.EmoticonView;

import net.daum.android.cafe.widget.cafelayout.ProgressableView;

public final class CommentWriterAttachBinding implements ViewBinding {
   public final EmoticonView commentWriterAttachEmoticon;
   public final ImageView commentWriterAttachImage;
   public final ProgressableView commentWriterAttachImageProgress;
   public final ImageView commentWriterAttachRemove;
   public final LinearLayout llCommentWriterMultiPhotos;
   /**
    * getRoot returns this; after inflate it is the parent that was passed in, not a separate
    * inflated view.
    */
   public final View rootView;
   public final HorizontalScrollView svCommentWriterMultiAttachImage;

   public CommentWriterAttachBinding(View rootView, EmoticonView commentWriterAttachEmoticon, ImageView commentWriterAttachImage, ProgressableView commentWriterAttachImageProgress, ImageView commentWriterAttachRemove, LinearLayout llCommentWriterMultiPhotos, HorizontalScrollView svCommentWriterMultiAttachImage) {
      this.rootView = rootView;
      this.commentWriterAttachEmoticon = commentWriterAttachEmoticon;
      this.commentWriterAttachImage = commentWriterAttachImage;
      this.commentWriterAttachImageProgress = commentWriterAttachImageProgress;
      this.commentWriterAttachRemove = commentWriterAttachRemove;
      this.llCommentWriterMultiPhotos = llCommentWriterMultiPhotos;
      this.svCommentWriterMultiAttachImage = svCommentWriterMultiAttachImage;
   }

   public static CommentWriterAttachBinding bind(View rootView) {
      // id is reassigned before each lookup so that, at the first missing view, it still names
      // that view for the error message.
      int id = R.id.comment_writer_attach_emoticon;
      EmoticonView commentWriterAttachEmoticon = (EmoticonView)ViewBindings.findChildViewById(rootView, id);
      if (commentWriterAttachEmoticon != null) {
         id = R.id.comment_writer_attach_image;
         ImageView commentWriterAttachImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (commentWriterAttachImage != null) {
            id = R.id.comment_writer_attach_image_progress;
            ProgressableView commentWriterAttachImageProgress = (ProgressableView)ViewBindings.findChildViewById(rootView, id);
            if (commentWriterAttachImageProgress != null) {
               id = R.id.comment_writer_attach_remove;
               ImageView commentWriterAttachRemove = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (commentWriterAttachRemove != null) {
                  id = R.id.ll_comment_writer_multi_photos;
                  LinearLayout llCommentWriterMultiPhotos = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (llCommentWriterMultiPhotos != null) {
                     id = R.id.sv_comment_writer_multi_attach_image;
                     HorizontalScrollView svCommentWriterMultiAttachImage = (HorizontalScrollView)ViewBindings.findChildViewById(rootView, id);
                     if (svCommentWriterMultiAttachImage != null) {
                        // Reached only when all six lookups found a view; every other path falls
                        // through to the error below.
                        return new CommentWriterAttachBinding(rootView, commentWriterAttachEmoticon, commentWriterAttachImage, commentWriterAttachImageProgress, commentWriterAttachRemove, llCommentWriterMultiPhotos, svCommentWriterMultiAttachImage);
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failing numeric id into its resource name for the message; for
      // example, if only the remove button is absent, the message names that button's id.
      Logger4.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      // This null is returned only if throwNullPointer returns normally.
      return null;
   }

   public static CommentWriterAttachBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent != null) {
         // With a non-null root, this inflate call attaches the layout's views under parent, which
         // is why bind is then given parent and not the inflate result.
         inflater.inflate(R.layout.view_comment_writer_attach, parent);
         return bind(parent);
      }
      // A null parent is refused because the layout has to be attached somewhere for bind to find
      // its children.
      Logger4.throwNullPointer("parent");
      return null;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
