/*
 * Gives typed access to the views of one cafe row in the cafe-name search results, so callers fill
 * a row without looking views up by id. The inflate methods create the row from
 * item_search_name_cafe and pass its root to bind, which finds each required child by id and
 * throws on the first one it cannot find. The private constructor only stores what bind found, and
 * getRoot hands back the row's top LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of item_search_name_cafe.xml.
 */
public final class SearchNameCafeItemBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot, whose return type narrows the ViewBinding root to
     * a LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * Every public view below is non-null in any binding, because bind throws instead of passing a
     * missing view on.
     */
    public final LinearLayout itemCafeLayout;
    public final ImageView ivCafeProfile;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final TextView tvUrl;
    public final LinearLayout llDetailArea;
    public final TextView tvCafeRank;
    public final TextView tvMemberCount;
    public final ImageView ivEmblem;
    public final TextView tvCafeType;

    /**
     * Private so that bind is the only way in, and every binding has passed its id checks.
     */
    private SearchNameCafeItemBinding(LinearLayout rootView, LinearLayout itemCafeLayout, ImageView ivCafeProfile, TextView tvTitle, TextView tvDescription, TextView tvUrl, LinearLayout llDetailArea, TextView tvCafeRank, TextView tvMemberCount, ImageView ivEmblem, TextView tvCafeType) {
        this.rootView = rootView;
        this.itemCafeLayout = itemCafeLayout;
        this.ivCafeProfile = ivCafeProfile;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvUrl = tvUrl;
        this.llDetailArea = llDetailArea;
        this.tvCafeRank = tvCafeRank;
        this.tvMemberCount = tvMemberCount;
        this.ivEmblem = ivEmblem;
        this.tvCafeType = tvCafeType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchNameCafeItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the row's root layout attributes are not applied to any parent's layout
        // params, and the row stays unattached.
        return inflate(inflater, null, false);
    }

    public static SearchNameCafeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes are read against it, but attaching
        // is done by hand below so that the row, not the parent, is what gets bound; a null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_search_name_cafe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchNameCafeItemBinding bind(View rootView) {
        // Views are looked up in the order of the fields, each searched among the views under
        // rootView.
        LinearLayout itemCafeLayout = ViewBindings.findChildViewById(rootView, R.id.item_cafe_layout);
        if (itemCafeLayout == null) {
            // getResourceName gives the id's full resource name, so the message tells which view
            // the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_cafe_layout));
        }
        ImageView ivCafeProfile = ViewBindings.findChildViewById(rootView, R.id.iv_cafe_profile);
        if (ivCafeProfile == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_cafe_profile));
        }
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_title));
        }
        TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_description));
        }
        TextView tvUrl = ViewBindings.findChildViewById(rootView, R.id.tv_url);
        if (tvUrl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_url));
        }
        LinearLayout llDetailArea = ViewBindings.findChildViewById(rootView, R.id.ll_detail_area);
        if (llDetailArea == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_detail_area));
        }
        TextView tvCafeRank = ViewBindings.findChildViewById(rootView, R.id.tv_cafe_rank);
        if (tvCafeRank == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_cafe_rank));
        }
        TextView tvMemberCount = ViewBindings.findChildViewById(rootView, R.id.tv_member_count);
        if (tvMemberCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_member_count));
        }
        ImageView ivEmblem = ViewBindings.findChildViewById(rootView, R.id.iv_emblem);
        if (ivEmblem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_emblem));
        }
        TextView tvCafeType = ViewBindings.findChildViewById(rootView, R.id.tv_cafe_type);
        if (tvCafeType == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_cafe_type));
        }
        // The root must itself be a LinearLayout; any other root makes this cast throw
        // ClassCastException.
        return new SearchNameCafeItemBinding((LinearLayout) rootView, itemCafeLayout, ivCafeProfile, tvTitle, tvDescription, tvUrl, llDetailArea, tvCafeRank, tvMemberCount, ivEmblem, tvCafeType);
    }
}
