/*
 * Drives the cafe management screen: four statistic cards, a description line, a line graph and a
 * pending-join row, with taps forwarded to the owning ManagementFragment. doAfterViews sets the
 * card titles and the navigation handler once the views are bound. onUpdateData(Statistics) stores
 * the data, fills the cards and draws the first series. Each card click selects that card, swaps
 * the title and description, and redraws the graph from the stored data. setFragment must run
 * before any row tap or refresh, because those calls go straight to the fragment.
 */
package net.daum.android.cafe.activity.cafe.admin.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.admin.ManagementFragment;
import net.daum.android.cafe.activity.cafe.admin.view.graph.GraphData;
import net.daum.android.cafe.activity.cafe.admin.view.graph.LineView;
import net.daum.android.cafe.model.CafeProfileInfo;
import net.daum.android.cafe.model.admin.DailyStat;
import net.daum.android.cafe.model.admin.Statistics;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

import unnamed.NavigationButtonListener;

public class ManagementView implements OnUpdateDataListener<Statistics> {

    TextView statisticalDesc;

    RelativeLayout pendingJoinLayout;

    TextView pendingJoinCnt;

    StatisticalCntView visitCntLayout;

    StatisticalCntView memberCntLayout;

    StatisticalCntView articleCntLayout;

    StatisticalCntView commentCntLayout;

    LineView lineView;

    CafeLayout cafeLayout;


    CafeActivity activity;
    private ManagementFragment fragment;

    String articleTitle;
    String commentTitle;
    String memberCnt;
    String visitTitle;
    String articleDesc;
    String visitCnt;
    String memberTitle;
    String articleCnt;
    String visitDesc;
    String commentCnt;
    String commentDesc;

    /**
     * Height that the largest daily value is scaled to in the graph; see getStatisticData.
     */
    public static final double MAX_STATISTIC = 9.0;

    /**
     * Last statistics received; null until the first onUpdateData, which setGraph checks for.
     */
    private Statistics data;

    public void setFragment(ManagementFragment fragment) {
        this.fragment = fragment;
    }

    void onManageArticleClick() {
        fragment.goManageArticle();
    }

    void onPendingJoinClick() {
        fragment.goPendingJoin();
    }

    void onVisitCntClick(View view) {
        setSelectStatisticalCnt(view);
        setStatisticalDesc(visitDesc);
        lineView.setTitleText(visitTitle);

        // Each card handler passes its own index, 0 here up to 3 for comments, as the flag that
        // getData uses to pick the value to plot.
        setGraph(0);
    }

    void onMemberCntClick(View view) {
        setSelectStatisticalCnt(view);
        // Members have no description text, so passing an empty string hides the description line.
        setStatisticalDesc("");
        lineView.setTitleText(memberTitle);

        setGraph(1);
    }

    void onArticleCntClick(View view) {
        setSelectStatisticalCnt(view);
        setStatisticalDesc(articleDesc);
        lineView.setTitleText(articleTitle);

        setGraph(2);
    }

    void onCommentCntClick(View view) {
        setSelectStatisticalCnt(view);
        setStatisticalDesc(commentDesc);
        lineView.setTitleText(commentTitle);

        setGraph(3);
    }

    private void setGraph(int statType) {
        // Before any data arrives, a click still changes the selection and title but leaves the
        // graph untouched.
        if (data != null && data.getDailyStats() != null) {
            lineView.setDataList(getStatisticData(data, statType));
        }
    }

    void doAfterViews() {
        initNavigationBar();

        // The titles are loaded from string resources in the constructor, so they are already set
        // here.
        visitCntLayout.setTitle(visitCnt);
        memberCntLayout.setTitle(memberCnt);
        articleCntLayout.setTitle(articleCnt);
        commentCntLayout.setTitle(commentCnt);
    }

    @Override
    public void onUpdateData(Statistics data) {
        this.data = data;

        visitCntLayout.setText(data.getCurStat().getVisitMemberCntString());
        memberCntLayout.setText(data.getCurStat().getNewMemberCntString());
        articleCntLayout.setText(data.getCurStat().getNewArticleCntString());
        commentCntLayout.setText(data.getCurStat().getNewCommentCntString());

        // Every update resets the screen to the visit card and series, whichever card was selected
        // before.
        setSelectStatisticalCnt(visitCntLayout);
        lineView.setTitleText(visitTitle);
        // Date labels and plotted values both come from the same daily list, so they stay aligned
        // one to one.
        lineView.setBottomTextList(getRegdtList(data));
        lineView.setDataList(getStatisticData(data, 0));
        lineView.setShowPopup(3);
    }

    public void onUpdateData(CafeProfileInfo data) {
        if (data.getCafeInfo().getUseJoinApproval()) {
            pendingJoinLayout.setVisibility(View.VISIBLE);
            int cnt = data.getJoinWaiters().getTotalSize();
            // Negative totals are shown as 0, and the count is followed by a unit suffix.
            pendingJoinCnt.setText(new StringBuilder().append(cnt > 0 ? cnt : 0).append(" 명").toString());
        } else {
            pendingJoinLayout.setVisibility(View.GONE);
        }
    }

    private void initNavigationBar() {
        // Only the close (the MANAGEMENT bar's BACK button) and refresh buttons are handled; other
        // navigation button types are ignored.
        cafeLayout.setOnClickNavigationBarMenuListener(new NavigationButtonListener() {
            @Override
            public void onClickButton(NavigationButtonType type, View v) {
                switch (type) {
                    case BACK:
                        activity.onBackPressed();
                        break;
                    case REFRESH:
                        fragment.load();
                        break;
                }
            }
        });
    }

    private void setSelectStatisticalCnt(View view) {
        // Compares with equals, so exactly one card is selected when the view is one of the four,
        // and none otherwise.
        visitCntLayout.setSelected(view.equals(visitCntLayout));
        memberCntLayout.setSelected(view.equals(memberCntLayout));
        articleCntLayout.setSelected(view.equals(articleCntLayout));
        commentCntLayout.setSelected(view.equals(commentCntLayout));
    }

    private void setStatisticalDesc(String desc) {
        // An empty desc hides the text view rather than leaving a blank gap.
        if (CafeStringUtil.isNotEmpty(desc)) {
            statisticalDesc.setVisibility(View.VISIBLE);
        } else {
            statisticalDesc.setVisibility(View.GONE);
        }
        statisticalDesc.setText(desc);
    }

    private ArrayList<String> getRegdtList(Statistics data) {
        List<DailyStat> listHeaderItemList = data.getDailyStats().getStat();
        ArrayList<String> bottomTextList = new ArrayList<String>();
        for (DailyStat listHeaderItem : listHeaderItemList) {
            // DateUtil formats each collection date as a label for the graph's bottom axis.
            bottomTextList.add(DateUtil.convertToDateFormatForSimple(listHeaderItem.getCollectDt()));
        }
        return bottomTextList;
    }

    private ArrayList<GraphData> getStatisticData(Statistics data, int flag) {
        List<DailyStat> listHeaderItemList = data.getDailyStats().getStat();
        ArrayList<Integer> intStatisticList = new ArrayList<Integer>();
        for (DailyStat listHeaderItem : listHeaderItemList) {
            intStatisticList.add(listHeaderItem.getData(flag));
        }
        ArrayList<GraphData> statisticData = new ArrayList<GraphData>();
        // Scale values so that the largest one maps to MAX_STATISTIC
        double maxData = Collections.max(intStatisticList);
        double statisticvalue = maxData / MAX_STATISTIC;
        for (Integer intStatistic : intStatisticList) {
            // Worked example: values 3, 9 and 18 give a max of 18 and a divisor of 2.0, so the
            // heights are 2 (1.5 rounded up), 5 and 9. If every value is 0, the divisor is 0,
            // 0/0.0 is NaN and the cast turns each height into 0. The label keeps the raw value
            // with thousands separators.
            statisticData.add(new GraphData(CafeStringUtil.separateLargeNumberByComma(intStatistic), (int) Math.ceil(intStatistic / statisticvalue)));
        }
        return statisticData;
    }
}
