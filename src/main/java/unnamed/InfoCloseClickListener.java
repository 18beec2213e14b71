/*
 * Click listener that asks the profile info view's action listener to close the info view.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.profile.view.ProfileViewDetailUserInfo;

public final class InfoCloseClickListener implements View.OnClickListener {

    public final ProfileViewDetailUserInfo infoView;

    public InfoCloseClickListener(ProfileViewDetailUserInfo infoView) {
        this.infoView = infoView;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so one set after construction is used. When it is
        // null the click does nothing.
        UserInfoViewActionListener userInfoViewActionListener = infoView.userInfoViewActionListener;
        if (userInfoViewActionListener != null) {
            userInfoViewActionListener.onRequestCloseInfoView();
        }
    }
}
