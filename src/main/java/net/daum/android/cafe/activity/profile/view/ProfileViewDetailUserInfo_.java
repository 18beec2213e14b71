/*
 * Builds the profile user-info panel as a LinearLayout that inflates its own content the first
 * time onFinishInflate runs. Each constructor captures the context through initContext. The static
 * build methods construct an instance and call onFinishInflate right away, so views created in
 * code end up like those inflated from XML. The alreadyInflated_ flag limits inflation and view
 * lookup to a single pass, even if onFinishInflate is called again.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class ProfileViewDetailUserInfo_
  extends ProfileViewDetailUserInfo
{
  /**
   * Set on the first onFinishInflate so later calls skip inflation and binding.
   */
  public boolean alreadyInflated_ = false;
  public Context context_;
  
  public ProfileViewDetailUserInfo_(Context context)
  {
    super(context);
    initContext();
  }
  
  public ProfileViewDetailUserInfo_(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initContext();
  }
  
  public ProfileViewDetailUserInfo_(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    initContext();
  }
  
  /**
   * The framework calls onFinishInflate only for views inflated from XML, so this explicit call
   * does the inflation and binding for an instance created in code.
   */
  public static ProfileViewDetailUserInfo build(Context context)
  {
    ProfileViewDetailUserInfo_ instance = new ProfileViewDetailUserInfo_(context);
    instance.onFinishInflate();
    return instance;
  }
  
  public static ProfileViewDetailUserInfo build(Context context, AttributeSet attrs)
  {
    ProfileViewDetailUserInfo_ instance = new ProfileViewDetailUserInfo_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }
  
  public static ProfileViewDetailUserInfo build(Context context, AttributeSet attrs, int defStyleAttr)
  {
    ProfileViewDetailUserInfo_ instance = new ProfileViewDetailUserInfo_(context, attrs, defStyleAttr);
    instance.onFinishInflate();
    return instance;
  }
  
  public final void initContext()
  {
    this.context_ = getContext();
    if ((this.context_ instanceof Activity)) {
      Activity activity = (Activity)this.context_;
    }
  }
  
  @Override
  public void onFinishInflate()
  {
    if (!this.alreadyInflated_)
    {
      this.alreadyInflated_ = true;
      // The layout's children are attached to this view itself as root, so the findViewById calls
      // below find them inside this panel.
      LinearLayout.inflate(getContext(), R.layout.view_profile_user_info, this);
      lastCntDtText = ((TextView)findViewById(R.id.view_profile_user_info_text_lastcntdt));
      userIdText = ((TextView)findViewById(R.id.view_profile_user_info_text_userid));
      homeVisitCntText = ((TextView)findViewById(R.id.view_profile_user_info_text_homeVisitCnt));
      saLayout = ((LinearLayout)findViewById(R.id.view_profile_user_info_layout_sa));
      totArticleCntText = ((TextView)findViewById(R.id.view_profile_user_info_tot_article_cnt));
      saText = ((TextView)findViewById(R.id.view_profile_user_info_text_sa));
      totCommentCntText = ((TextView)findViewById(R.id.view_profile_user_info_tot_comment_cnt));
      regDtText = ((TextView)findViewById(R.id.view_profile_user_info_text_regdt));
      View closeButton = findViewById(R.id.view_profile_user_info_button_close);
      // A layout without a close button simply gets no listener.
      if (closeButton != null) {
        closeButton.setOnClickListener(new UserInfoCloseClickListener(this));
      }
      // Set after inflation so the inflated children are laid out side by side.
      setOrientation(LinearLayout.HORIZONTAL);
    }
    // The superclass hook runs on every call, including repeated ones that skip inflation.
    super.onFinishInflate();
  }
}
