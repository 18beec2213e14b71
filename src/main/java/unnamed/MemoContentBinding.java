/*
 * Holds typed references to the views of the view_memo_content layout, so callers need not look
 * them up by id. inflate adds the layout into a parent and then binds against that parent. bind
 * searches the given root for fourteen child views in a fixed order, then either builds the
 * binding or reports the first id it could not find. getRoot returns the root the binding was made
 * from.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class MemoContentBinding implements ViewBinding {
    /**
     * The view the binding was created from. For inflate, this is the parent passed in, not a
     * newly created child.
     */
    public final View root;

    public final ImageView ivContentImage;

    public final ImageView ivPlayIcon;

    public final ImageView ivProfileImage;

    public final LinearLayout llBoardInfo;

    public final LinearLayout llIsHidden;

    public final RelativeLayout rlContentImage;

    public final TextView tvBoardName;

    public final TextView tvContent;

    public final TextView tvRegdt;

    public final TextView tvUserName;

    public final RelativeLayout viewMemoContentLayoutContent;

    public final LinearLayout viewMemoContentLayoutProfile;

    public final View viewMemoContentLineBelow;

    public final TextView viewMemoContentSecretLabel;

    /**
     * Takes views that are already resolved; bind checks that none are missing before calling
     * this.
     */
    public MemoContentBinding(View root, ImageView ivContentImage, ImageView
            ivPlayIcon, ImageView ivProfileImage, LinearLayout llBoardInfo,
            LinearLayout llIsHidden, RelativeLayout rlContentImage, TextView
            tvBoardName, TextView tvContent, TextView tvRegdt, TextView tvUserName,
            RelativeLayout viewMemoContentLayoutContent, LinearLayout
            viewMemoContentLayoutProfile, View viewMemoContentLineBelow,
            TextView viewMemoContentSecretLabel) {
        this.root = root;
        this.ivContentImage = ivContentImage;
        this.ivPlayIcon = ivPlayIcon;
        this.ivProfileImage = ivProfileImage;
        this.llBoardInfo = llBoardInfo;
        this.llIsHidden = llIsHidden;
        this.rlContentImage = rlContentImage;
        this.tvBoardName = tvBoardName;
        this.tvContent = tvContent;
        this.tvRegdt = tvRegdt;
        this.tvUserName = tvUserName;
        this.viewMemoContentLayoutContent = viewMemoContentLayoutContent;
        this.viewMemoContentLayoutProfile = viewMemoContentLayoutProfile;
        this.viewMemoContentLineBelow = viewMemoContentLineBelow;
        this.viewMemoContentSecretLabel = viewMemoContentSecretLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * A null parent is rejected because inflate(resource, root) with a non-null root adds the
     * inflated views as children of that root.
     */
    public static MemoContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching here puts the inflated views under parent, so the lookups in bind run over
        // parent.
        inflater.inflate(R.layout.view_memo_content, parent);
        return bind(parent);
    }

    public static MemoContentBinding bind(View root) {
        int id;
        // Labeled block: each step stores its id before searching, so a break leaves id naming
        // exactly the absent view. The error message below turns that id into a resource name.
        missingId: {
            id = R.id.iv_content_image;
            ImageView ivContentImage = ViewBindings.findChildViewById(root, id);
            // A null result breaks out at once, so no later view is searched. A layout lacking
            // iv_content_image stops here after one lookup.
            if (ivContentImage == null) {
                break missingId;
            }
            id = R.id.iv_play_icon;
            ImageView ivPlayIcon = ViewBindings.findChildViewById(root, id);
            if (ivPlayIcon == null) {
                break missingId;
            }
            id = R.id.iv_profile_image;
            ImageView ivProfileImage = ViewBindings.findChildViewById(root, id);
            if (ivProfileImage == null) {
                break missingId;
            }
            id = R.id.ll_board_info;
            LinearLayout llBoardInfo = ViewBindings.findChildViewById(root, id);
            if (llBoardInfo == null) {
                break missingId;
            }
            id = R.id.ll_is_hidden;
            LinearLayout llIsHidden = ViewBindings.findChildViewById(root, id);
            if (llIsHidden == null) {
                break missingId;
            }
            id = R.id.rl_content_image;
            RelativeLayout rlContentImage = ViewBindings.findChildViewById(root, id);
            if (rlContentImage == null) {
                break missingId;
            }
            id = R.id.tv_board_name;
            TextView tvBoardName = ViewBindings.findChildViewById(root, id);
            if (tvBoardName == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(root, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_regdt;
            TextView tvRegdt = ViewBindings.findChildViewById(root, id);
            if (tvRegdt == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(root, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.view_memo_content_layout_content;
            RelativeLayout viewMemoContentLayoutContent = ViewBindings.findChildViewById(root, id);
            if (viewMemoContentLayoutContent == null) {
                break missingId;
            }
            id = R.id.view_memo_content_layout_profile;
            LinearLayout viewMemoContentLayoutProfile = ViewBindings.findChildViewById(root, id);
            if (viewMemoContentLayoutProfile == null) {
                break missingId;
            }
            id = R.id.view_memo_content_line_below;
            View viewMemoContentLineBelow = ViewBindings.findChildViewById(root, id);
            if (viewMemoContentLineBelow == null) {
                break missingId;
            }
            id = R.id.view_memo_content_secret_label;
            TextView viewMemoContentSecretLabel = ViewBindings.findChildViewById(root, id);
            if (viewMemoContentSecretLabel == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null views.
            return new MemoContentBinding((View) root, ivContentImage, ivPlayIcon,
                    ivProfileImage, llBoardInfo, llIsHidden, rlContentImage, tvBoardName
                    , tvContent, tvRegdt, tvUserName, viewMemoContentLayoutContent,
                    viewMemoContentLayoutProfile, viewMemoContentLineBelow,
                    viewMemoContentSecretLabel);
        }
        // Reports the first missing id by resource name; for example, a layout without tv_regdt
        // stops at that lookup and is named here. Null is then returned to the caller.
        Logger4.fail("Missing required view with ID: ".concat(root.getResources
                ().getResourceName(id)));
        return null;
    }
}
