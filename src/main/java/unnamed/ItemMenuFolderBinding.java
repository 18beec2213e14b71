/*
 * View binding for the folder menu item layout. inflate builds the layout, and bind finds its
 * divider, indicator and name text by id, failing through Logger4 when one is absent.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMenuFolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View folderDivider;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView nameText;

  public ItemMenuFolderBinding(@NonNull RelativeLayout root, @NonNull View folderDivider,
      @NonNull ImageView indicator, @NonNull TextView nameText) {
    this.root = root;
    this.folderDivider = folderDivider;
    this.indicator = indicator;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMenuFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuFolderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found;
    // for example, with the indicator absent, the reported name is that of R.id.indicator.
    missingId: {
      id = R.id.folder_divider;
      View folderDivider = ViewBindings.findChildViewById(rootView, id);
      if (folderDivider == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is assumed to be a RelativeLayout; any other root type fails the cast here.
      return new ItemMenuFolderBinding((RelativeLayout) rootView, folderDivider, indicator,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Logger4.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Logger4.fail returns; callers then receive null.
    return null;
  }
}
