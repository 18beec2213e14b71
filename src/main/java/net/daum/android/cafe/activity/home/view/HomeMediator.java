/*
 * Relays a request to open a cafe's home, identified by its group code, to the listener registered
 * last; with no listener the request is dropped silently.
 */
package net.daum.android.cafe.activity.home.view;

import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.activity.home.listener.OnRequestStartCafeHomeListener;

@EBean
public class HomeMediator {
    private OnRequestStartCafeHomeListener onRequestStartCafeHomeActivityListener;

    public void setOnRequestStartCafeHomeActivityListener(OnRequestStartCafeHomeListener onRequestStartCafeHomeActivityListener) {
        this.onRequestStartCafeHomeActivityListener = onRequestStartCafeHomeActivityListener;
    }

    public void onRequestStartCafeHomeActivity(String grpCode) {
        if (onRequestStartCafeHomeActivityListener != null) onRequestStartCafeHomeActivityListener.onRequestStartCafeHome(grpCode);
    }

}
