package unnamed;

import android.view.animation.Animation;
import android.widget.ProgressBar;

import com.kakao.emoticon.ui.widget.EmoticonPullToRefreshLayout;

public final class RefreshAnimationListener implements Animation.AnimationListener {
    public final EmoticonPullToRefreshLayout refreshLayout;

    public RefreshAnimationListener(EmoticonPullToRefreshLayout emoticonPullToRefreshLayout) {
        this.refreshLayout = emoticonPullToRefreshLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        EmoticonPullToRefreshLayout refreshLayout = this.refreshLayout;
        boolean refreshing = refreshLayout.e0;
        ProgressBar progressBar = refreshLayout.t0;
        if (refreshing) {
            progressBar.setIndeterminate(true);

            if (refreshLayout.y0) {
                RefreshListener refreshListener = refreshLayout.d0;
                if (refreshListener != null) {
                    refreshListener.onRefresh(refreshLayout.b0);
                }
            }
        } else {
            progressBar.setIndeterminate(false);
            refreshLayout.t0.setVisibility(8);
            refreshLayout.f(refreshLayout.w0 - refreshLayout.l0);
        }

        refreshLayout.l0 = refreshLayout.t0.getTop();
    }
}
