/*
 * Binds the profile screen's layout to typed fields so callers reach each view without searching
 * for it. inflate builds the view tree from the layout and hands its root to bind. bind looks up
 * the fifteen required views by id under that root and throws as soon as one is absent. The fields
 * are final and set once in the private constructor, so a binding comes only from bind, either
 * directly or through inflate.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import net.daum.android.cafe.activity.profile.view.ProfileViewDetailUserInfo;
import net.daum.android.cafe.widget.FavoriteButton;
import net.daum.android.cafe.widget.ProgressLayout;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.R;

/**
 * View binding of activity_profile.xml: the navigation bar, the member header (image, nickname,
 * role, favorite/setting/chat/info buttons and the detail info panel), the tabs, the pager and the
 * progress overlay.
 */
public final class ProfileBinding implements ViewBinding {

    /**
     * The layout's root, kept private and returned by getRoot, whose return type narrows
     * ViewBinding's View to LinearLayout.
     */
    private final LinearLayout rootView;
    public final CafeLayout cafeLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ErrorLayout errorLayout;
    public final LinearLayout guideLayout;
    public final ImageView guideCloseButton;
    public final ImageView profileImage;
    public final TextView nickNameText;
    public final TextView roleNameText;
    public final FavoriteButton favoriteButton;
    public final ImageView settingButton;
    public final ImageView chatButton;
    public final ImageView infoButton;
    public final ProfileViewDetailUserInfo profileViewDetailUserInfo;
    public final ProgressLayout progressLayout;

    /**
     * Only bind calls this, and it has already checked every view for null, so no public field of
     * a binding is ever null.
     */
    private ProfileBinding(LinearLayout rootView, CafeLayout cafeLayout, TabLayout tabLayout, ViewPager2 viewPager, ErrorLayout errorLayout, LinearLayout guideLayout, ImageView guideCloseButton, ImageView profileImage, TextView nickNameText, TextView roleNameText, FavoriteButton favoriteButton, ImageView settingButton, ImageView chatButton, ImageView infoButton, ProfileViewDetailUserInfo profileViewDetailUserInfo, ProgressLayout progressLayout) {
        this.rootView = rootView;
        this.cafeLayout = cafeLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.errorLayout = errorLayout;
        this.guideLayout = guideLayout;
        this.guideCloseButton = guideCloseButton;
        this.profileImage = profileImage;
        this.nickNameText = nickNameText;
        this.roleNameText = roleNameText;
        this.favoriteButton = favoriteButton;
        this.settingButton = settingButton;
        this.chatButton = chatButton;
        this.infoButton = infoButton;
        this.profileViewDetailUserInfo = profileViewDetailUserInfo;
        this.progressLayout = progressLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes are not resolved against any container, and the
     * view comes back unattached.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
     * after inflation.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than
        // parent. The parent still supplies the root's layout params, and the root is added by
        // hand below only when asked.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs and is checked before the next, in field order, so the first missing id is
     * the one reported. For example, a view tree without tab_layout throws with the resource name
     * of R.id.tab_layout even if progress_layout is missing too.
     */
    public static ProfileBinding bind(View rootView) {
        CafeLayout cafeLayout = ViewBindings.findChildViewById(rootView, R.id.cafe_layout);
        if (cafeLayout == null) {
            // getResourceName turns the int id into its "package:id/name" form, so the message
            // names the missing view instead of a bare number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cafe_layout));
        }
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_layout));
        }
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_pager));
        }
        ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, R.id.error_layout);
        if (errorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_layout));
        }
        LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, R.id.guide_layout);
        if (guideLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guide_layout));
        }
        ImageView guideCloseButton = ViewBindings.findChildViewById(rootView, R.id.guide_close_button);
        if (guideCloseButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guide_close_button));
        }
        ImageView profileImage = ViewBindings.findChildViewById(rootView, R.id.profile_image);
        if (profileImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.profile_image));
        }
        TextView nickNameText = ViewBindings.findChildViewById(rootView, R.id.nick_name_text);
        if (nickNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nick_name_text));
        }
        TextView roleNameText = ViewBindings.findChildViewById(rootView, R.id.role_name_text);
        if (roleNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.role_name_text));
        }
        FavoriteButton favoriteButton = ViewBindings.findChildViewById(rootView, R.id.favorite_button);
        if (favoriteButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.favorite_button));
        }
        ImageView settingButton = ViewBindings.findChildViewById(rootView, R.id.setting_button);
        if (settingButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.setting_button));
        }
        ImageView chatButton = ViewBindings.findChildViewById(rootView, R.id.chat_button);
        if (chatButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.chat_button));
        }
        ImageView infoButton = ViewBindings.findChildViewById(rootView, R.id.info_button);
        if (infoButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.info_button));
        }
        ProfileViewDetailUserInfo profileViewDetailUserInfo = ViewBindings.findChildViewById(rootView, R.id.profile_view_detail_user_info);
        if (profileViewDetailUserInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.profile_view_detail_user_info));
        }
        ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, R.id.progress_layout);
        if (progressLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_layout));
        }
        // The cast throws ClassCastException when the passed root is not a LinearLayout, for
        // example a view from another layout that happens to contain all fifteen ids.
        return new ProfileBinding((LinearLayout) rootView, cafeLayout, tabLayout, viewPager, errorLayout, guideLayout, guideCloseButton, profileImage, nickNameText, roleNameText, favoriteButton, settingButton, chatButton, infoButton, profileViewDetailUserInfo, progressLayout);
    }
}
