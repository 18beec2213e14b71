/*
 * View binding for the subscribe ad placeholder layout. inflate builds the layout, attaches it if
 * asked, and passes the root to bind. bind looks up each required child by resource id and wraps
 * the root and the children in an immutable holder. The lookups run in a fixed order and stop at
 * the first missing child; bind then logs that child's resource name and returns null, so callers
 * of inflate or bind must handle null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.daum.android.cafe.activity.myfeed.subscribe.widget.AdCircleImageView;
import net.daum.android.cafe.activity.myfeed.subscribe.widget.ThumbnailImageView;

public final class ItemSubscribeAdPlaceholderBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View adView;
    public final AdCircleImageView iconView;
    public final ThumbnailImageView mediaAdView;
    public final View nameView;
    public final RelativeLayout profileLayout;
    public final View titleView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes from XML are not applied and the view is not
     * attached anywhere.
     */
    public static ItemSubscribeAdPlaceholderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ItemSubscribeAdPlaceholderBinding(RelativeLayout relativeLayout, View view, AdCircleImageView adCircleImageView,
            ThumbnailImageView thumbnailImageView, View view2, RelativeLayout relativeLayout2, View view3) {
        rootView = relativeLayout;
        adView = view;
        iconView = adCircleImageView;
        mediaAdView = thumbnailImageView;
        nameView = view2;
        profileLayout = relativeLayout2;
        titleView = view3;
    }

    public static ItemSubscribeAdPlaceholderBinding bind(View view) {
        // id always holds the last id tried, so after a failed lookup the error message names the
        // first missing child.
        int id = R.id.ad_view;
        View adView = ViewBindings.findChildViewById(view, id);
        if (adView != null) {
            id = R.id.icon_view;
            AdCircleImageView adCircleImageView = (AdCircleImageView) ViewBindings.findChildViewById(view, id);
            if (adCircleImageView != null) {
                id = R.id.media_ad_view;
                ThumbnailImageView thumbnailImageView = (ThumbnailImageView) ViewBindings.findChildViewById(view, id);
                if (thumbnailImageView != null) {
                    id = R.id.name_view;
                    View nameView = ViewBindings.findChildViewById(view, id);
                    if (nameView != null) {
                        id = R.id.profile_layout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (relativeLayout != null) {
                            id = R.id.title_view;
                            View titleView = ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                // The cast assumes the bound root is itself a RelativeLayout; any
                                // other view type throws ClassCastException.
                                return new ItemSubscribeAdPlaceholderBinding((RelativeLayout) view, adView, adCircleImageView,
                                        thumbnailImageView, nameView, relativeLayout, titleView);
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any of the six lookups returns null.
        Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static ItemSubscribeAdPlaceholderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets a given parent supply layout params without attaching the view;
        // attachment happens below only when it is requested.
        View inflate = layoutInflater.inflate(R.layout.item_subscribe_ad_placeholder, viewGroup, false);
        // attachToParent true requires a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
