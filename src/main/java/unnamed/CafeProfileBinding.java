/*
 * Holds typed references to the views of the fragment_cafe_profile layout so callers can reach
 * them without repeated lookups. Both inflate overloads lead to bind, which looks up every child
 * ID in a fixed order and only then calls the constructor. An instance made this way exists only
 * when all thirty-three child views were found and the root is a FrameLayout. The instance keeps
 * no state beyond its final fields, and getRoot returns the view that was inflated or bound.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.cafe.widget.FavoriteButton;
import net.daum.android.cafe.widget.cafelayout.ProgressableView;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.progressdialog.ProgressLayout;

public final class CafeProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot hands back this same object.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Each child field below is final and set once in the constructor. When the instance comes from
   * bind, each refers to a view found by its layout ID among the root's descendants, so none is
   * null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout cafeInfoWrapper;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final FavoriteButton favorite;

  @NonNull
  public final ProgressableView favoriteWrapper;

  /**
   * The same object as root, because bind assigns the cast rootView to both; a change made through
   * one reference shows through the other.
   */
  @NonNull
  public final FrameLayout fragmentCafeProfileRoot;

  @NonNull
  public final ImageView gradationView;

  @NonNull
  public final ImageView headerBackgroundImage;

  @NonNull
  public final FrameLayout headerBackgroundWrapper;

  @NonNull
  public final TextView headerButtonAddShortcut;

  @NonNull
  public final TextView headerButtonAlarm;

  @NonNull
  public final TextView headerButtonShare;

  @NonNull
  public final TextView headerCafeAddedShortcutCount;

  @NonNull
  public final ImageView headerCafeIcon;

  @NonNull
  public final TextView headerCafeMemberCount;

  @NonNull
  public final TextView headerCafeName;

  @NonNull
  public final TextView headerCafeVisitCount;

  @NonNull
  public final TextView infoCafeCategory;

  @NonNull
  public final TextView infoCafeCompanyInfo;

  @NonNull
  public final RelativeLayout infoCafeCompanyInfoWrapper;

  @NonNull
  public final TextView infoCafeExit;

  @NonNull
  public final TextView infoCafeIntroduction;

  @NonNull
  public final TextView infoCafeIsPrivate;

  @NonNull
  public final TextView infoCafeOwner;

  @NonNull
  public final TextView infoCafeQualification;

  @NonNull
  public final RelativeLayout infoCafeQualificationWrapper;

  @NonNull
  public final TextView infoCafeRanking;

  @NonNull
  public final TextView infoCafeUrl;

  @NonNull
  public final FrameLayout infoEmblemArea;

  @NonNull
  public final ImageView infoEmblemIcon;

  @NonNull
  public final TextView infoEmblemTitle;

  @NonNull
  public final ProgressLayout infoProgress;

  @NonNull
  public final RelativeLayout navigationWrapper;

  @NonNull
  public final ScrollView scrollView;

  public CafeProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout cafeInfoWrapper, @NonNull ErrorLayout errorLayout,
      @NonNull FavoriteButton favorite, @NonNull ProgressableView favoriteWrapper,
      @NonNull FrameLayout fragmentCafeProfileRoot, @NonNull ImageView gradationView,
      @NonNull ImageView headerBackgroundImage, @NonNull FrameLayout headerBackgroundWrapper,
      @NonNull TextView headerButtonAddShortcut, @NonNull TextView headerButtonAlarm,
      @NonNull TextView headerButtonShare, @NonNull TextView headerCafeAddedShortcutCount,
      @NonNull ImageView headerCafeIcon, @NonNull TextView headerCafeMemberCount,
      @NonNull TextView headerCafeName, @NonNull TextView headerCafeVisitCount,
      @NonNull TextView infoCafeCategory, @NonNull TextView infoCafeCompanyInfo,
      @NonNull RelativeLayout infoCafeCompanyInfoWrapper, @NonNull TextView infoCafeExit,
      @NonNull TextView infoCafeIntroduction, @NonNull TextView infoCafeIsPrivate,
      @NonNull TextView infoCafeOwner, @NonNull TextView infoCafeQualification,
      @NonNull RelativeLayout infoCafeQualificationWrapper, @NonNull TextView infoCafeRanking,
      @NonNull TextView infoCafeUrl, @NonNull FrameLayout infoEmblemArea,
      @NonNull ImageView infoEmblemIcon, @NonNull TextView infoEmblemTitle,
      @NonNull ProgressLayout infoProgress, @NonNull RelativeLayout navigationWrapper,
      @NonNull ScrollView scrollView) {
    // Each field keeps the exact reference passed in; nothing is validated or copied.
    this.root = rootView;
    this.back = back;
    this.cafeInfoWrapper = cafeInfoWrapper;
    this.errorLayout = errorLayout;
    this.favorite = favorite;
    this.favoriteWrapper = favoriteWrapper;
    this.fragmentCafeProfileRoot = fragmentCafeProfileRoot;
    this.gradationView = gradationView;
    this.headerBackgroundImage = headerBackgroundImage;
    this.headerBackgroundWrapper = headerBackgroundWrapper;
    this.headerButtonAddShortcut = headerButtonAddShortcut;
    this.headerButtonAlarm = headerButtonAlarm;
    this.headerButtonShare = headerButtonShare;
    this.headerCafeAddedShortcutCount = headerCafeAddedShortcutCount;
    this.headerCafeIcon = headerCafeIcon;
    this.headerCafeMemberCount = headerCafeMemberCount;
    this.headerCafeName = headerCafeName;
    this.headerCafeVisitCount = headerCafeVisitCount;
    this.infoCafeCategory = infoCafeCategory;
    this.infoCafeCompanyInfo = infoCafeCompanyInfo;
    this.infoCafeCompanyInfoWrapper = infoCafeCompanyInfoWrapper;
    this.infoCafeExit = infoCafeExit;
    this.infoCafeIntroduction = infoCafeIntroduction;
    this.infoCafeIsPrivate = infoCafeIsPrivate;
    this.infoCafeOwner = infoCafeOwner;
    this.infoCafeQualification = infoCafeQualification;
    this.infoCafeQualificationWrapper = infoCafeQualificationWrapper;
    this.infoCafeRanking = infoCafeRanking;
    this.infoCafeUrl = infoCafeUrl;
    this.infoEmblemArea = infoEmblemArea;
    this.infoEmblemIcon = infoEmblemIcon;
    this.infoEmblemTitle = infoEmblemTitle;
    this.infoProgress = infoProgress;
    this.navigationWrapper = navigationWrapper;
    this.scrollView = scrollView;
  }

  /**
   * Satisfies ViewBinding by returning the root FrameLayout, which is also
   * fragmentCafeProfileRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view is left detached for the caller to attach.
   */
  @NonNull
  public static CafeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CafeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root rather than the parent, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cafe_profile, parent, false);
    // Adding the view by hand afterwards keeps bind working on the layout root. A true flag
    // requires a non-null parent, because the addView call is made on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Checks and collects every required child of an already inflated tree. The lookups run in field
   * order and stop at the first miss, so only one ID is reported: if both favorite and scroll_view
   * are absent, the favorite check breaks out first and the exception names favorite.
   */
  @NonNull
  public static CafeProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the missing view, which
    // the error message relies on.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Control cannot
    // fall out of the block's end, because the block finishes by returning a new binding.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup or no descendant has the ID. A view with the ID but
      // of a different class fails with ClassCastException at this assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cafe_info_wrapper;
      LinearLayout cafeInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cafeInfoWrapper == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.favorite;
      FavoriteButton favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_wrapper;
      ProgressableView favoriteWrapper = ViewBindings.findChildViewById(rootView, id);
      if (favoriteWrapper == null) {
        break missingId;
      }

      // The root needs no lookup. If the layout root is not a FrameLayout, this cast throws
      // ClassCastException instead of the missing-view exception, but only after the five checks
      // above have passed.
      FrameLayout fragmentCafeProfileRoot = (FrameLayout) rootView;

      id = R.id.gradation_view;
      ImageView gradationView = ViewBindings.findChildViewById(rootView, id);
      if (gradationView == null) {
        break missingId;
      }

      id = R.id.header_background_image;
      ImageView headerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.header_background_wrapper;
      FrameLayout headerBackgroundWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundWrapper == null) {
        break missingId;
      }

      // The three header buttons are bound as TextView, so the layout must declare them as
      // TextView or a subclass for these assignments to succeed.
      id = R.id.header_button_add_shortcut;
      TextView headerButtonAddShortcut = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonAddShortcut == null) {
        break missingId;
      }

      id = R.id.header_button_alarm;
      TextView headerButtonAlarm = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonAlarm == null) {
        break missingId;
      }

      id = R.id.header_button_share;
      TextView headerButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonShare == null) {
        break missingId;
      }

      id = R.id.header_cafe_added_shortcut_count;
      TextView headerCafeAddedShortcutCount = ViewBindings.findChildViewById(rootView, id);
      if (headerCafeAddedShortcutCount == null) {
        break missingId;
      }

      id = R.id.header_cafe_icon;
      ImageView headerCafeIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerCafeIcon == null) {
        break missingId;
      }

      id = R.id.header_cafe_member_count;
      TextView headerCafeMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (headerCafeMemberCount == null) {
        break missingId;
      }

      id = R.id.header_cafe_name;
      TextView headerCafeName = ViewBindings.findChildViewById(rootView, id);
      if (headerCafeName == null) {
        break missingId;
      }

      id = R.id.header_cafe_visit_count;
      TextView headerCafeVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (headerCafeVisitCount == null) {
        break missingId;
      }

      id = R.id.info_cafe_category;
      TextView infoCafeCategory = ViewBindings.findChildViewById(rootView, id);
      if (infoCafeCategory == null) {
        break missingId;
      }

      id = R.id.info_cafe_company_info;
      TextView infoCafeCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (infoCafeCompanyInfo == null) {
        break missingId;
      }

      // Each wrapper is a required lookup of its own, separate from the matching TextView. A
      // layout that keeps info_cafe_company_info but drops this ID still fails here.
      id = R.id.info_cafe_company_info_wrapper;
      RelativeLayout infoCafeCompanyInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (infoCafeCompanyInfoWrapper == null) {
        break missingId;
      }

      id = R.id.info_cafe_exit;
      TextView infoCafeExit = ViewBindings.findChildViewById(rootView, id);
      if (infoCafeExit == null) {
        break missingId;
      }

      id = R.id.info_cafe_introduction;
      TextView infoCafeIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (infoCafeIntroduction == null) {
        break missingId;
      }

      id = R.id.info_cafe_is_private;
      TextView infoCafeIsPrivate = ViewBindings.findChildViewById(rootView, id);
      if (infoCafeIsPrivate == null) {
        break missingId;
      }

      id = R.id.info_cafe_owner;
      TextView infoCafeOwner = ViewBindings.findChildViewById(rootView, id);
      if (infoCafeOwner == null) {
        break missingId;
      }

      id = R.id.info_cafe_qualification;
      TextView infoCafeQualification = ViewBindings.findChildViewById(rootView, id);
      if (infoCafeQualification == null) {
        break missingId;
      }

      id = R.id.info_cafe_qualification_wrapper;
      RelativeLayout infoCafeQualificationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (infoCafeQualificationWrapper == null) {
        break missingId;
      }

      id = R.id.info_cafe_ranking;
      TextView infoCafeRanking = ViewBindings.findChildViewById(rootView, id);
      if (infoCafeRanking == null) {
        break missingId;
      }

      id = R.id.info_cafe_url;
      TextView infoCafeUrl = ViewBindings.findChildViewById(rootView, id);
      if (infoCafeUrl == null) {
        break missingId;
      }

      id = R.id.info_emblem_area;
      FrameLayout infoEmblemArea = ViewBindings.findChildViewById(rootView, id);
      if (infoEmblemArea == null) {
        break missingId;
      }

      id = R.id.info_emblem_icon;
      ImageView infoEmblemIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoEmblemIcon == null) {
        break missingId;
      }

      id = R.id.info_emblem_title;
      TextView infoEmblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoEmblemTitle == null) {
        break missingId;
      }

      id = R.id.info_progress;
      ProgressLayout infoProgress = ViewBindings.findChildViewById(rootView, id);
      if (infoProgress == null) {
        break missingId;
      }

      id = R.id.navigation_wrapper;
      RelativeLayout navigationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (navigationWrapper == null) {
        break missingId;
      }

      // This is the last required lookup; once it succeeds, every local is non-null and the
      // constructor never receives null.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Many arguments share a type, so swapping two TextViews would compile and bind the wrong
      // views; the order must follow the constructor's parameter list. The cast root is passed
      // twice, as root and as fragmentCafeProfileRoot.
      return new CafeProfileBinding((FrameLayout) rootView, back, cafeInfoWrapper, errorLayout,
          favorite, favoriteWrapper, fragmentCafeProfileRoot, gradationView, headerBackgroundImage,
          headerBackgroundWrapper, headerButtonAddShortcut, headerButtonAlarm, headerButtonShare,
          headerCafeAddedShortcutCount, headerCafeIcon, headerCafeMemberCount, headerCafeName,
          headerCafeVisitCount, infoCafeCategory, infoCafeCompanyInfo, infoCafeCompanyInfoWrapper,
          infoCafeExit, infoCafeIntroduction, infoCafeIsPrivate, infoCafeOwner,
          infoCafeQualification, infoCafeQualificationWrapper, infoCafeRanking, infoCafeUrl,
          infoEmblemArea, infoEmblemIcon, infoEmblemTitle, infoProgress, navigationWrapper,
          scrollView);
    }
    // Reached only through a break. It turns the last attempted ID into its package:type/entry
    // resource name for the message; getResourceName throws Resources.NotFoundException for an
    // undefined ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
