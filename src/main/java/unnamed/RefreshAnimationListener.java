/*
 * Ends the pull-to-refresh layout's progress animation based on its refreshing flag. While
 * refreshing, the bar turns indeterminate and the refresh listener may be told. Otherwise the bar
 * is stopped, hidden and moved back to the start offset. Both paths then store the bar's top as
 * currentOffsetTop.
 */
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
        boolean refreshing = refreshLayout.refreshing;
        ProgressBar progressBar = refreshLayout.progressBar;
        if (refreshing) {
            progressBar.setIndeterminate(true);

            // The listener is called only when notifyOnRefresh is true and a listener is set, and
            // it receives the current direction.
            if (refreshLayout.notifyOnRefresh) {
                RefreshListener refreshListener = refreshLayout.onRefreshListener;
                if (refreshListener != null) {
                    refreshListener.onRefresh(refreshLayout.currentDirection);
                }
            }
        } else {
            progressBar.setIndeterminate(false);
            // 8 is View.GONE, so the bar also stops taking layout space.
            refreshLayout.progressBar.setVisibility(8);
            // Shifts by start minus current, e.g. a start offset of -40 and a current top of 60
            // move it by -100, back to -40.
            refreshLayout.offsetTargetAndProgress(refreshLayout.spinnerStartOffset - refreshLayout.currentOffsetTop);
        }

        // Done after both branches so the stored offset matches where the bar actually sits.
        refreshLayout.currentOffsetTop = refreshLayout.progressBar.getTop();
    }
}
