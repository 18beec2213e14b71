/*
 * View binding for the layout_popup layout. inflate builds the view tree, and bind looks up the
 * close icon and the help text by ID and wraps them together with the root. The root LinearLayout
 * is stored twice, once as root and once as popupLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupHelpBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView ivClose;
   @NonNull
   public final LinearLayout popupLayout;
   @NonNull
   public final TextView tvHelp;

   public PopupHelpBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose, @NonNull LinearLayout popupLayout, @NonNull TextView tvHelp) {
      this.root = root;
      this.ivClose = ivClose;
      this.popupLayout = popupLayout;
      this.tvHelp = tvHelp;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static PopupHelpBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PopupHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates without attaching, then adds the view itself when asked. In that case
      // parent must be non-null, or addView throws a NullPointerException.
      View root = inflater.inflate(R.layout.layout_popup, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static PopupHelpBinding bind(@NonNull View rootView) {
      int id = R.id.iv_close;
      ImageView ivClose = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivClose != null) {
         // The root view must itself be a LinearLayout, or this cast throws.
         LinearLayout popupLayout = (LinearLayout)rootView;
         id = R.id.tv_help;
         TextView tvHelp = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvHelp != null) {
            return new PopupHelpBinding(popupLayout, ivClose, popupLayout, tvHelp);
         }
      }

      // id still holds the ID of the lookup that failed: iv_close if the icon was missing, or
      // tv_help if only the text was. The log therefore names the absent view before null is
      // returned.
      String missingId = rootView.getResources().getResourceName(id);
      Logger4.logError("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
