/*
 * Base fragment that owns a private request-group token. Subclasses tag their Ion requests with
 * getRequestGroup(), and onStop cancels every request in that group. onDestroy recycles the
 * fragment's view tree before the superclass teardown runs.
 */
package net.daum.android.tvpot.player.fragment;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.koushikdutta.ion.Ion;

import net.daum.android.tvpot.player.utils.PlayerLog;
import net.daum.android.tvpot.player.utils.Recycle;

/**
 * 요청 그룹을 가지고, 멈출 때 진행 중인 Ion 요청을 취소하는 베이스 프래그먼트
 */
public class BaseFragment extends Fragment {

    /**
     * A fresh object for each fragment, so cancelling by this tag only affects this fragment's own
     * requests.
     */
    private Object requestGroup = new Object();

    @Override
    public void onDestroy() {
        View view = getView();
        if (view != null) {
            Recycle.recursiveRecycle(view);
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        PlayerLog.d("TvpotPlayer", "cancel ion");
        Ion.getDefault(getActivity()).cancelAll(requestGroup);
    }

    public Object getRequestGroup() {
        return requestGroup;
    }
}
