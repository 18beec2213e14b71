/*
 * Fragment that shows one ranking tab. It creates a RankingPageView, and once doAfterView runs it
 * loads the tab's list through rankingListCommand and caches the result in rankingData. On
 * success, jump lists are renumbered 1..n, the error layout is cleared and the list is pushed to
 * the view; on failure, an error layout chosen from the exception is shown. rankingTab and
 * rankingListCommand must be set from outside before loading, and a null command sends no request.
 */
package net.daum.android.cafe.activity.ranking;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.activity.ranking.view.RankingPageView;
import net.daum.android.cafe.activity.ranking.view.RankingPageView_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.ranking.RankingData;
import net.daum.android.cafe.model.ranking.RankingResult;
import net.daum.android.cafe.model.ranking.RankingTab;
import net.daum.android.cafe.util.memory.MemoryUtil;
import net.daum.android.cafe.util.memory.ViewUnbindHelper;
import net.daum.android.cafe.widget.CafeProgressDialog;

public class RankingFragment extends Fragment {
    public static final String TAG = RankingFragment.class.getSimpleName();

    CafeProgressDialog progressDialog;
    IBaseCommand<String, RankingResult> rankingListCommand;
    RankingTab rankingTab;
    private boolean isJumpList;
    private RankingData rankingData;

    private RankingPageView rankingPageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rankingPageView = RankingPageView_.build(getActivity());
        return rankingPageView;
    }

    /**
     * Links the view back to this fragment, which the retry button needs, before the first load.
     */
    void doAfterView() {
        rankingPageView.setFragment(this);
        load();
    }

    /**
     * Cached data is reused when present; otherwise the list is requested. Both null-data branches
     * fetch, so a visible error layout only decides which branch runs, e.g. a retry after a
     * failure reaches the final else.
     */
    public void load() {
        if (rankingData == null && !rankingPageView.isErrorLayoutVisible()) {
            getRankingList();
        } else if (rankingData != null) {
            rankingPageView.onUpdateData(rankingData.getRankingList());
        } else {
            getRankingList();
        }
    }

    private BasicCallback<RankingResult> rankingResultCallback = new RankingResultCallback();

    private class RankingResultCallback extends BasicCallback<RankingResult> {
        @Override
        public boolean onSuccess(RankingResult result) {
            rankingData = result.getRanking();
            // Renumbering runs before the view update, so jump-list rows show 1..n in the order
            // they were received.
            reRankJumpList(rankingData);
            rankingPageView.hideErrorLayout();
            rankingPageView.onUpdateData(rankingData.getRankingList());
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            rankingPageView.showErrorLayout(ExceptionCode.getErrorLayoutType(exception));
            return false;
        }
    }

    private void getRankingList() {
        initRankingType();
        if (rankingListCommand != null) {
            // The tab URL serves as both the command ID and the request argument.
            rankingListCommand.setCommandID(rankingTab.getUrl());
            rankingListCommand.setContext(this).setCallback(rankingResultCallback).execute(rankingTab.getUrl());
        }
    }

    private void initRankingType() {
        // A tab is a jump list when its URL contains jump in any letter case; the page adapter
        // gets the same flag so its rows can leave out the jump badge.
        this.isJumpList = rankingTab.getUrl().toLowerCase().indexOf("jump") > -1;
        rankingPageView.setIsJumpList(isJumpList);
    }

    private void reRankJumpList(RankingData rankingData) {
        if (isJumpList) {
            // Example: three cafes arrive with ranks 12, 5 and 30; they become 1, 2 and 3 in list
            // order.
            int totalSize = rankingData.getRankingList().size();
            for (int i = 0; i < totalSize; i++) {
                rankingData.getRankingList().get(i).setRank(i + 1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Errors from unbinding the view tree are swallowed, so super.onDestroyView still
            // runs.
            ViewUnbindHelper.recycleView(getView());
        } catch (Exception e) {
            // no-op
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        MemoryUtil.release(rankingPageView, progressDialog, rankingListCommand, rankingResultCallback);
        progressDialog = null;
        rankingListCommand = null;
        rankingResultCallback = null;
        rankingData = null;
        super.onDestroy();
    }
}
