/*
 * Connects the views of a cafe profile layout to fields of CafeProfileFragment, and later
 * disconnects them. The constructor finds each view by its resource id inside the given source
 * view and assigns it to the matching fragment field. unbind sets those same fields back to null
 * and drops its own reference to the fragment. The constructor must run before unbind, and unbind
 * can succeed only once, because a second call finds target already null and throws. The error
 * layout is looked up but never stored, so unbind has nothing to clear for it.
 */
package net.daum.android.cafe.activity.cafe.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.NewFavoriteButton;
import net.daum.android.cafe.widget.ProgressLayout;
import net.daum.android.cafe.widget.cafelayout.ProgressableView;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * Keeps the bound fragment from construction until unbinding; a null target means the bindings are
 * already cleared.
 */
public final class CafeProfileFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind, which relies on the null to reject a
     * repeated call.
     */
    public CafeProfileFragment target;

    /**
     * Runs on the UI thread, as the annotation states. Each lookup throws ButterKnife's exception
     * if the id is missing from source. The AsType lookups also throw if the view is not of the
     * named class, and the quoted text names the field in that error. A failure part-way through
     * leaves the fields assigned before it already set.
     */
    @UiThread
    public CafeProfileFragment_ViewBinding(CafeProfileFragment target, View source) {
        this.target = target;

        // Only checks that the error layout is present; the result is not kept.
        Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_error_layout, "field 'fragmentCafeProfileErrorLayout'", ErrorLayout.class);
        // The plain findRequiredView returns an untyped View, used here for wrapper and container
        // fields that take no specific widget class.
        target.headerBackgroundWrapper = Utils.findRequiredView(source, R.id.fragment_cafe_profile_header_background_wrapper, "field 'headerBackgroundWrapper'");
        target.headerBackgroundImage = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_header_background_image, "field 'headerBackgroundImage'", ImageView.class);
        target.gradationView = Utils.findRequiredView(source, R.id.fragment_cafe_profile_header_background_image_gradation, "field 'gradationView'");
        target.cafeInfoWrapper = Utils.findRequiredView(source, R.id.fragment_cafe_profile_info_wrapper, "field 'cafeInfoWrapper'");
        target.headerCafeIcon = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_header_cafe_icon, "field 'headerCafeIcon'", ImageView.class);
        target.headerCafeName = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_header_cafe_name, "field 'headerCafeName'", TextView.class);
        target.headerButtonAlarm = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_header_button_alarm, "field 'headerButtonAlarm'", TextView.class);
        // The share field is bound to the invite button id, so code that uses headerButtonShare
        // works with the invite view.
        target.headerButtonShare = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_header_button_invite, "field 'headerButtonShare'", TextView.class);
        target.headerButtonAddShortcut = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_header_button_add_shortcut, "field 'headerButtonAddShortcut'", TextView.class);
        target.headerCafeMemberCount = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_header_cafe_member_count, "field 'headerCafeMemberCount'", TextView.class);
        target.headerCafeVisitCount = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_header_cafe_visit_count, "field 'headerCafeVisitCount'", TextView.class);
        target.headerCafeAddedShortcutCount = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_header_cafe_added_shortcut_count, "field 'headerCafeAddedShortcutCount'", TextView.class);
        target.infoEmblemArea = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_emblem_area, "field 'infoEmblemArea'", FrameLayout.class);
        target.infoEmblemIcon = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_emblem_icon, "field 'infoEmblemIcon'", ImageView.class);
        target.infoEmblemTitle = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_emblem_title, "field 'infoEmblemTitle'", TextView.class);
        target.infoCafeUrl = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_cafe_url, "field 'infoCafeUrl'", TextView.class);
        target.infoCafeOwner = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_cafe_owner, "field 'infoCafeOwner'", TextView.class);
        target.infoCafeRanking = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_cafe_ranking, "field 'infoCafeRanking'", TextView.class);
        target.infoCafeIsPrivate = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_cafe_is_private, "field 'infoCafeIsPrivate'", TextView.class);
        target.infoCafeCategory = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_cafe_category, "field 'infoCafeCategory'", TextView.class);
        // The qualification wrapper is bound separately from its text view, so the whole
        // qualification row can be handled apart from its text.
        target.infoCafeQualificationWrapper = Utils.findRequiredView(source, R.id.fragment_cafe_profile_info_cafe_qualification_wrapper, "field 'infoCafeQualificationWrapper'");
        target.infoCafeQualification = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_cafe_qualification, "field 'infoCafeQualification'", TextView.class);
        target.infoCafeIntroduction = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_cafe_introduction, "field 'infoCafeIntroduction'", TextView.class);
        // bottomButtonExit is found by an id from the info section, not by a bottom-named id.
        target.bottomButtonExit = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_cafe_exit, "field 'bottomButtonExit'", TextView.class);
        target.navigationWrapper = Utils.findRequiredView(source, R.id.fragment_cafe_profile_navigation_wrapper, "field 'navigationWrapper'");
        target.fragmentCafeProfileBack = Utils.findRequiredView(source, R.id.fragment_cafe_profile_back, "field 'fragmentCafeProfileBack'");
        // The favorite button and its ProgressableView wrapper are two distinct lookups and two
        // distinct fields.
        target.fragmentCafeProfileFavorite = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_favorite, "field 'fragmentCafeProfileFavorite'", NewFavoriteButton.class);
        target.fragmentCafeProfileFavoriteWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_favorite_wrapper, "field 'fragmentCafeProfileFavoriteWrapper'", ProgressableView.class);
        // This is the last binding, and it has a matching reset at the end of unbind. A field
        // added to the constructor needs its own reset there too.
        target.fragmentCafeProfileInfoProgress = Utils.findRequiredViewAsType(source, R.id.fragment_cafe_profile_info_progress, "field 'fragmentCafeProfileInfoProgress'", ProgressLayout.class);
    }

    /**
     * Copies target into a local and clears this.target before resetting fields. The resets work
     * on the local copy, and any later unbind hits the guard and throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        CafeProfileFragment target = this.target;
        // This catches a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field stored by the constructor is reset here, so the fragment holds no views after
        // unbinding. The error layout has no line because it was never stored.
        target.headerBackgroundWrapper = null;
        target.headerBackgroundImage = null;
        target.gradationView = null;
        target.cafeInfoWrapper = null;
        target.headerCafeIcon = null;
        target.headerCafeName = null;
        target.headerButtonAlarm = null;
        target.headerButtonShare = null;
        target.headerButtonAddShortcut = null;
        target.headerCafeMemberCount = null;
        target.headerCafeVisitCount = null;
        target.headerCafeAddedShortcutCount = null;
        target.infoEmblemArea = null;
        target.infoEmblemIcon = null;
        target.infoEmblemTitle = null;
        target.infoCafeUrl = null;
        target.infoCafeOwner = null;
        target.infoCafeRanking = null;
        target.infoCafeIsPrivate = null;
        target.infoCafeCategory = null;
        target.infoCafeQualificationWrapper = null;
        target.infoCafeQualification = null;
        target.infoCafeIntroduction = null;
        target.bottomButtonExit = null;
        target.navigationWrapper = null;
        target.fragmentCafeProfileBack = null;
        target.fragmentCafeProfileFavorite = null;
        target.fragmentCafeProfileFavoriteWrapper = null;
        target.fragmentCafeProfileInfoProgress = null;
    }
}
