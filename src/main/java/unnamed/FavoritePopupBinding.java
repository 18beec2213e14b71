/*
 * View binding for the favorite popup layout, whose root is a LinearLayout holding a favorite
 * button and a notification button, each with its own icon. The inflate overloads inflate the
 * layout and hand the result to bind, which looks up the four child views and wraps them in one
 * binding object.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class FavoritePopupBinding implements ViewBinding {
    public final RelativeLayout favoriteButton;
    public final ImageView favoriteIcon;
    public final RelativeLayout notificationButton;
    public final ImageView notificationIcon;
    public final LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static FavoritePopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated without attaching, and is then added by hand when
     * attachToParent is true, so viewGroup must be non-null in that case.
     */
    public static FavoritePopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_favorite_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Children are looked up in a fixed order, and i is updated before each lookup, so after a
     * miss it holds the ID of the first view not found. For example, if favorite_button is found
     * but favorite_icon is not, the message names favorite_icon.
     */
    public static FavoritePopupBinding bind(View view) {
        int i = R.id.favorite_button;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.favorite_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.notification_button;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout2 != null) {
                    i = R.id.notification_icon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        // The root view passed in must be a LinearLayout, or this cast throws.
                        return new FavoritePopupBinding((LinearLayout) view, relativeLayout, imageView, relativeLayout2, imageView2);
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; the method then returns null rather than a
        // partial binding.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public FavoritePopupBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, ImageView imageView2) {
        this.root = linearLayout;
        this.favoriteButton = relativeLayout;
        this.favoriteIcon = imageView;
        this.notificationButton = relativeLayout2;
        this.notificationIcon = imageView2;
    }
}
