/*
 * Displays a member's account details in a LinearLayout that inflates its own binding: the user
 * id, an sa row that is shown only when it has a value, the visit count, the two dates, and total
 * article and comment counts. The constructors chain down to the three-argument one, which
 * inflates the layout into this view and wires the close button. bind then fills every field from
 * a Profile, and the action listener is stored through its setter.
 */
package net.daum.android.cafe.activity.profile.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.Profile;

import unnamed.ViewProfileUserInfoBinding;
import net.daum.android.cafe.util.CafeStringUtil;
import unnamed.InfoCloseClickListener;
import unnamed.UserInfoViewActionListener;
import net.daum.android.cafe.R;

public final class ProfileViewDetailUserInfo extends LinearLayout {

    public UserInfoViewActionListener userInfoViewActionListener;
    public final ViewProfileUserInfoBinding binding;

    public ProfileViewDetailUserInfo(Context context) {
        this(context, null);
    }

    public ProfileViewDetailUserInfo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileViewDetailUserInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding's views are inflated with this view as their parent.
        binding = ViewProfileUserInfoBinding.inflate(LayoutInflater.from(context), this);
        binding.closeButton.setOnClickListener(new InfoCloseClickListener(this));
    }

    public final void bind(final Profile profile) {
        final Member member = profile.getMember();

        binding.userIdText.setText(member.getEmail());

        // The sa row is hidden when getSexNage returns null or empty, and the text falls back to
        // an empty string for null, so setText never receives null here.
        binding.saLayout.setVisibility(!TextUtils.isEmpty(member.getSexNage()) ? View.VISIBLE : View.GONE);
        final String sexNage = member.getSexNage();
        binding.saText.setText(sexNage != null ? sexNage : "");

        binding.homeVisitCntText.setText(member.getHomeVisitCnt());

        binding.regdtText.setText(member.getRegdt());
        binding.lastcntdtText.setText(member.getLastcntdt());

        // Both totals use the same template string, and the count is turned into a string by
        // concatenating it with an empty string.
        binding.totArticleCntText.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.ProfileViewUserInfo_table_header_tot_cnt, profile.getTotalArticleCnt() + ""));
        binding.totCommentCntText.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.ProfileViewUserInfo_table_header_tot_cnt, profile.getTotalCommentCnt() + ""));
    }

    public final void setOnUserInfoViewActionListener(final UserInfoViewActionListener userInfoViewActionListener) {
        this.userInfoViewActionListener = userInfoViewActionListener;
    }
}
