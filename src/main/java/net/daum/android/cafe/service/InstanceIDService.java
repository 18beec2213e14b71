/*
 * Reacts to an Instance ID token refresh from Google Play services. It logs the instance ID, then
 * re-initialises user info for the user currently logged in.
 */
package net.daum.android.cafe.service;

import net.daum.android.cafe.login.LoginFacade;

import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.iid.InstanceIDListenerService;

import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.UserInitHelper;

public class InstanceIDService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        String id = InstanceID.getInstance(this).getId();
        Logger.d("onTokenRefresh: %s", id);
        initUserInfo();
    }

    private void initUserInfo() {
        UserInitHelper initHelper = new UserInitHelper();
        initHelper.initUserInfo(LoginFacade.INSTANCE.getUserId());
    }
}
