/*
 * View binding for the profile user-info layout. bind looks up nine required child views of a root
 * by id and keeps them in public fields, and inflate inflates the layout into a non-null parent
 * and binds that parent. getRoot returns the view passed to bind.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.daum.android.cafe.R;

public final class ViewProfileUserInfoBinding implements ViewBinding {
   public final View rootView;
   public final ImageButton closeButton;
   public final TextView homeVisitCntText;
   public final TextView lastcntdtText;
   public final TextView regdtText;
   public final LinearLayout saLayout;
   public final TextView saText;
   public final TextView totArticleCntText;
   public final TextView totCommentCntText;
   public final TextView userIdText;

   public ViewProfileUserInfoBinding(View rootView, ImageButton closeButton, TextView homeVisitCntText, TextView lastcntdtText, TextView regdtText, LinearLayout saLayout, TextView saText, TextView totArticleCntText, TextView totCommentCntText, TextView userIdText) {
      super();
      this.rootView = rootView;
      this.closeButton = closeButton;
      this.homeVisitCntText = homeVisitCntText;
      this.lastcntdtText = lastcntdtText;
      this.regdtText = regdtText;
      this.saLayout = saLayout;
      this.saText = saText;
      this.totArticleCntText = totArticleCntText;
      this.totCommentCntText = totCommentCntText;
      this.userIdText = userIdText;
   }

   public static ViewProfileUserInfoBinding bind(View rootView) {
      // Lookups run in a fixed order and id always holds the id currently being looked up, so the
      // first missing view is the one named in the exception message.
      int id = R.id.close_button;
      // A view with the right id but a different type fails the cast with ClassCastException
      // instead of the missing-view message.
      ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (closeButton != null) {
         id = R.id.home_visit_cnt_text;
         TextView homeVisitCntText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (homeVisitCntText != null) {
            id = R.id.lastcntdt_text;
            TextView lastcntdtText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (lastcntdtText != null) {
               id = R.id.regdt_text;
               TextView regdtText = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (regdtText != null) {
                  id = R.id.sa_layout;
                  LinearLayout saLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (saLayout != null) {
                     id = R.id.sa_text;
                     TextView saText = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (saText != null) {
                        id = R.id.tot_article_cnt_text;
                        TextView totArticleCntText = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (totArticleCntText != null) {
                           id = R.id.tot_comment_cnt_text;
                           TextView totCommentCntText = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (totCommentCntText != null) {
                              id = R.id.user_id_text;
                              TextView userIdText = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (userIdText != null) {
                                 // Reached only when all nine lookups succeed.
                                 return new ViewProfileUserInfoBinding(rootView, closeButton, homeVisitCntText, lastcntdtText, regdtText, saLayout, saText, totArticleCntText, totCommentCntText, userIdText);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if close_button is found but home_visit_cnt_text is not, id still equals
      // R.id.home_visit_cnt_text and that resource name appears in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ViewProfileUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent != null) {
         // With a non-null root, inflate attaches the inflated views to parent, so the child views
         // are searched under parent and the binding's root is parent itself rather than the
         // layout's top view.
         inflater.inflate(R.layout.view_profile_user_info, parent);
         return bind(parent);
      }
      // There is no unattached form: a null parent throws NullPointerException with the message
      // "parent".
      throw new NullPointerException("parent");
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
