/*
 * Connects FanCafeHomeSubView's @BindView fields to views in a layout and later releases them. The
 * constructor looks up each id under source and writes the view into the matching public field of
 * target. findRequiredView and findRequiredViewAsType throw, with the field name in the message,
 * when an id is missing or a typed view has the wrong class. unbind clears the target and every
 * field, and its null check makes a second call throw.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;

public class FanCafeHomeSubView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is set to null the binding counts as cleared.
   */
  public FanCafeHomeSubView target;

  @UiThread
  public FanCafeHomeSubView_ViewBinding(FanCafeHomeSubView target) {
    this(target, target);
  }

  @UiThread
  public FanCafeHomeSubView_ViewBinding(FanCafeHomeSubView target, View source) {
    this.target = target;

    // Fields declared as ImageView, TextView or CheerupWidgetView use the typed lookup, which also
    // checks the class; plain View fields use findRequiredView.
    target.foldNavigationbarBackgroudBlurImage = Utils.findRequiredViewAsType(source, R.id.view_fan_cafe_home_sub_fold_blur_background, "field 'foldNavigationbarBackgroudBlurImage'", ImageView.class);
    target.foldNavigationBar = Utils.findRequiredView(source, R.id.view_fan_cafe_home_sub_fold_navigation_bar, "field 'foldNavigationBar'");
    target.unfoldWidgetBackground = Utils.findRequiredViewAsType(source, R.id.view_fan_cafe_home_sub_unfold_background, "field 'unfoldWidgetBackground'", ImageView.class);
    target.unfoldWrapper = Utils.findRequiredView(source, R.id.view_fan_cafe_home_sub_unfold_wrapper, "field 'unfoldWrapper'");
    target.unfoldNavigationBar = Utils.findRequiredView(source, R.id.view_fan_cafe_home_sub_unfold_widget_navigation_bar, "field 'unfoldNavigationBar'");
    target.cafeInfoLayerWrapper = Utils.findRequiredView(source, R.id.view_fan_cafe_home_sub_unfold_widget_cafe_info_wrapper, "field 'cafeInfoLayerWrapper'");
    target.cafeInfoLayer = Utils.findRequiredView(source, R.id.view_fan_cafe_home_sub_unfold_widget_cafe_info, "field 'cafeInfoLayer'");
    target.unfoldCafeName = Utils.findRequiredViewAsType(source, R.id.view_fan_cafe_home_sub_unfold_widget_cafe_name, "field 'unfoldCafeName'", TextView.class);
    target.rankingLink = Utils.findRequiredViewAsType(source, R.id.view_fan_cafe_home_sub_unfold_widget_cafe_rank, "field 'rankingLink'", TextView.class);
    target.memberCount = Utils.findRequiredViewAsType(source, R.id.view_fan_cafe_home_sub_unfold_widget_cafe_member_count, "field 'memberCount'", TextView.class);
    target.badgeOfficialFancafe = Utils.findRequiredView(source, R.id.view_fan_cafe_home_sub_unfold_widget_badge_official_fancafe, "field 'badgeOfficialFancafe'");
    target.badgeOfficialManaged = Utils.findRequiredView(source, R.id.view_fan_cafe_home_sub_unfold_widget_badge_official_manage, "field 'badgeOfficialManaged'");
    target.badgeStarJoin = Utils.findRequiredView(source, R.id.view_fan_cafe_home_sub_unfold_widget_badge_star_join, "field 'badgeStarJoin'");
    target.scheduleLayer = Utils.findRequiredView(source, R.id.view_fan_cafe_home_sub_unfold_schedule_layer, "field 'scheduleLayer'");
    target.scheduleIcon = Utils.findRequiredView(source, R.id.view_fan_cafe_home_sub_unfold_schedule_icon, "field 'scheduleIcon'");
    target.monthText = Utils.findRequiredViewAsType(source, R.id.view_fan_cafe_home_sub_unfold_month_text, "field 'monthText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.view_fan_cafe_home_sub_unfold_date_text, "field 'dateText'", TextView.class);
    // The view under this id must be a CheerupWidgetView, or the typed lookup fails during
    // binding.
    target.cheerupWidgetView = Utils.findRequiredViewAsType(source, R.id.view_fan_cafe_home_sub_cheerup_widget, "field 'cheerupWidgetView'", CheerupWidgetView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing, so any later unbind
    // reaches the exception.
    FanCafeHomeSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the view's bound fields are null, so view methods that touch them, such as
    // onChangedOffset or onUpdateData, must not run after unbind.
    target.foldNavigationbarBackgroudBlurImage = null;
    target.foldNavigationBar = null;
    target.unfoldWidgetBackground = null;
    target.unfoldWrapper = null;
    target.unfoldNavigationBar = null;
    target.cafeInfoLayerWrapper = null;
    target.cafeInfoLayer = null;
    target.unfoldCafeName = null;
    target.rankingLink = null;
    target.memberCount = null;
    target.badgeOfficialFancafe = null;
    target.badgeOfficialManaged = null;
    target.badgeStarJoin = null;
    target.scheduleLayer = null;
    target.scheduleIcon = null;
    target.monthText = null;
    target.dateText = null;
    target.cheerupWidgetView = null;
  }
}
