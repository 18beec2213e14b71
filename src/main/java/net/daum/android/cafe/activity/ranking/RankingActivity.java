/*
 * Activity for a cafe ranking screen, driven by rankingBannerItem. It supplies the tab list and a
 * title with the current hour filled in, decides whether the first tab is a popularity ranking,
 * and opens a cafe while logging the click. rankingBannerItem must be set before any of these
 * methods run.
 */
package net.daum.android.cafe.activity.ranking;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.daum.android.cafe.activity.CafeFragmentBaseActivity;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.ranking.view.RankingView;
import net.daum.android.cafe.model.ranking.RankingBannerItem;
import net.daum.android.cafe.model.ranking.RankingTab;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.memory.MemoryUtil;

public class RankingActivity extends CafeFragmentBaseActivity {
    public static final String TAG = RankingActivity.class.getSimpleName();

    private String TIARA_RANKING_STRING = "{#}_cafe_ranking {#}_cafe_list";

    RankingBannerItem rankingBannerItem;
    RankingView view;

    public void startCafeActivity(String cafeGroupCode) {
        // The banner type is passed twice, once for each {#} placeholder in TIARA_RANKING_STRING,
        // before the click is logged and the cafe is opened by its group code.
        TiaraUtil.click(this, "TOP|APP_HOME", "HOT_RANKING", CafeStringUtil.getTemplateMessage(TIARA_RANKING_STRING, rankingBannerItem.getType(), rankingBannerItem.getType()).toString());
        CafeActivity.intent(this).grpCode(cafeGroupCode).start();
    }

    // 메모리 해제
    @Override
    public void onDestroy() {
        MemoryUtil.release(view);
        view = null;

        super.onDestroy();
    }

    public List<RankingTab> getRankingTabList() {
        return rankingBannerItem.getSubTab();
    }

    public String getCafeLayoutTitle() {
        // {HOUR} becomes the device's two-digit 24-hour clock hour, e.g. 14 at 2:05 pm.
        return rankingBannerItem.getName().replace("{HOUR}", new SimpleDateFormat("HH").format(new Date()));
    }

    public boolean isPopCafeRank() {
        String rankUrl = "";
        if (rankingBannerItem.getSubTab().size() > 0) {
            rankUrl = rankingBannerItem.getSubTab().get(0).getUrl().toLowerCase();
        }
        // True only when the first tab's URL, lowercased, is non-empty and contains neither jump
        // nor fan; with no tabs the URL stays empty and the result is false.
        return (!CafeStringUtil.isEmpty(rankUrl) && rankUrl.indexOf("jump") <= -1 && rankUrl.indexOf("fan") <= -1);
    }

}
