/*
 * Binds the three views of a row rooted at a LinearLayout: the profile name and title TextViews
 * and an AdFitMediaView for the image. inflate creates the view and passes it to bind, which looks
 * up the views in field order and throws on the first one absent, so a returned binding has all
 * three.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kakao.adfit.ads.na.AdFitMediaView;
import net.daum.android.cafe.R;

/**
 * View binding of otable_latest_ad_list_item: a native ad row of a table's latest posts: the advertiser's name, the title and the media.
 */
public final class OtableLatestAdListItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvProfileName;
    public final TextView tvTitle;
    /**
     * Named like an ImageView but typed AdFitMediaView; if the layout's iv_image is another class,
     * the assignment in bind throws ClassCastException.
     */
    public final AdFitMediaView ivImage;

    private OtableLatestAdListItemBinding(LinearLayout rootView, TextView tvProfileName, TextView tvTitle, AdFitMediaView ivImage) {
        this.rootView = rootView;
        this.tvProfileName = tvProfileName;
        this.tvTitle = tvTitle;
        this.ivImage = ivImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OtableLatestAdListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OtableLatestAdListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row root for bind; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.otable_latest_ad_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static OtableLatestAdListItemBinding bind(View rootView) {
        // id is updated before each lookup so the thrown message names exactly the view that was
        // not found.
        int id;
        id = R.id.tv_profile_name;
        TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
        if (tvProfileName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_image;
        AdFitMediaView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Only reached after all three lookups succeeded; the root cast still throws if the root
        // is not a LinearLayout.
        return new OtableLatestAdListItemBinding((LinearLayout) rootView, tvProfileName, tvTitle, ivImage);
    }
}
