/*
 * Connects the profile open-level settings view to its Activity. The constructor stores the
 * context and, when that context implements ProfileSettingListener, uses it as the listener.
 * afterSetContentView_ then looks up three text views, builds the label arrays and the
 * label-to-value map from string resources, and attaches click handlers to the three rows that
 * call the inherited select methods. findViewById goes through the Activity, so
 * afterSetContentView_ has to run after the Activity's content view is set, and it does nothing
 * for a non-Activity context.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingListener;

public final class ProfileSettingViewInfoOpen_
  extends ProfileSettingViewInfoOpen
{
  public Context context_;
  
  public ProfileSettingViewInfoOpen_(Context context)
  {
    context_ = context;
    if ((context instanceof Activity)) {
      context = (Activity)context;
    }
    // The listener is assigned only when the context implements the interface; otherwise this
    // constructor leaves it untouched.
    if ((context instanceof ProfileSettingListener)) {
      listener = ((ProfileSettingListener)context);
    }
  }
  
  public static ProfileSettingViewInfoOpen_ getInstance_(Context context)
  {
    return new ProfileSettingViewInfoOpen_(context);
  }
  
  public void afterSetContentView_()
  {
    // Returns before touching any field when the context is not an Activity, because findViewById
    // below casts context_ to Activity.
    if (!(context_ instanceof Activity)) {
      return;
    }
    ldtOpenInfoText = ((TextView)findViewById(R.id.activity_profile_setting_text_ldt_open_info));
    idOpenInfoText = ((TextView)findViewById(R.id.activity_profile_setting_text_id_open_info));
    saOpenInfoText = ((TextView)findViewById(R.id.activity_profile_setting_text_sa_open_info));
    // Each array lists labels in a fixed order. openLevels holds all three (member-only,
    // admin-only, private), and the other two arrays are two-label subsets of it.
    adminOrPrivateLevels = new String[] { context_.getResources().getString(R.string.ProfileSetting_open_admin_only), context_.getResources().getString(R.string.ProfileSetting_open_private) };
    openLevels = new String[] { context_.getResources().getString(R.string.ProfileSetting_open_member_only), context_.getResources().getString(R.string.ProfileSetting_open_admin_only), context_.getResources().getString(R.string.ProfileSetting_open_private) };
    memberOrAdminLevels = new String[] { context_.getResources().getString(R.string.ProfileSetting_open_member_only), context_.getResources().getString(R.string.ProfileSetting_open_admin_only) };
    // Maps each displayed open level label to its server value
    openLevelValues = new HashMap<String, String>()
    {
      {
        // The keys are the localized label texts, so lookups must use the same resource strings.
        // If two labels resolve to the same text, the later put overwrites the earlier value.
        put(ProfileSettingViewInfoOpen_.this.context_.getResources().getString(R.string.ProfileSetting_open_member_only), "1");
        put(ProfileSettingViewInfoOpen_.this.context_.getResources().getString(R.string.ProfileSetting_open_admin_only), "0");
        put(ProfileSettingViewInfoOpen_.this.context_.getResources().getString(R.string.ProfileSetting_open_private), "2");
      }
    };
    Object layout = findViewById(R.id.activity_profile_setting_layout_ldt_open);
    // A layout without this row just gets no click handler, rather than failing.
    if (layout != null) {
      ((View)layout).setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          ProfileSettingViewInfoOpen_.this.selectLdtOpenLevel();
        }
      });
    }
    layout = findViewById(R.id.activity_profile_setting_layout_id_open);
    if (layout != null) {
      ((View)layout).setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          ProfileSettingViewInfoOpen_.this.selectIdOpenLevel();
        }
      });
    }
    layout = findViewById(R.id.activity_profile_setting_layout_sa_open);
    if (layout != null) {
      ((View)layout).setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          ProfileSettingViewInfoOpen_.this.selectSaOpenLevel();
        }
      });
    }
  }
  
  /**
   * Casts context_ to Activity without a check and throws ClassCastException for any other
   * context. afterSetContentView_ guards against this, and other callers must as well.
   */
  public View findViewById(int id)
  {
    return ((Activity)context_).findViewById(id);
  }
}
