/*
 * One callback class serves three activity-result registrations on a home fragment, chosen by
 * resultType. On success it opens a cafe for a chosen star article, refreshes quick icons, or asks
 * the main view model to switch tabs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.Pair;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel;
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem;
import net.daum.android.cafe.v5.presentation.screen.home.HomeFragment;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;

public final class HomeFragmentResultHandler
implements androidx.activity.result.ActivityResultCallback {
    /**
     * 0 is the star-article result, 1 the quick-icon result, and any other value uses the tab-move
     * branch.
     */
    public final int resultType;
    public final HomeFragment fragment;

    public HomeFragmentResultHandler(HomeFragment homeFragment, int result) {
        this.resultType = result;
        this.fragment = homeFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        HomeFragment homeFragment = this.fragment;
        switch (this.resultType) {
            case 0: {
                // This registration delivers a Pair of result code and article, not an
                // ActivityResult.
                Pair pair = (Pair)object;
                int n = ((Number)pair.component1()).intValue();
                HomeRecommendFanCafeItem.StarArticle article = (HomeRecommendFanCafeItem.StarArticle)pair.component2();
                // −1 is the Android RESULT_OK code, so a cancelled or failed result does nothing.
                if (n == -1) {
                    String grpCode = article.getGrpCode();
                    String grpName = article.getGrpName();
                    CafeActivity.CafeCompanion cafeCompanion = CafeActivity.Companion;
                    // requireContext throws if the fragment is no longer attached when the result
                    // arrives.
                    Context context = homeFragment.requireContext();
                    cafeCompanion.intent(context).grpCode(grpCode).navigationTitle(grpName).start();
                }
                break;
            }
            case 1: {
                ActivityResult result = (ActivityResult)object;
                if (result.getResultCode() == -1) {
                    homeFragment.getHomeViewModel().refreshQuickIcons();
                }
                break;
            }
            default: {
                ActivityResult result = (ActivityResult)object;
                // Each step guards against a missing piece: a non-OK code, no data Intent, or no
                // MainTab under EXTRA_MOVE_TO_TAB all leave the tab unchanged.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        MainTab tab = IntentExtraUtils.getSerializableExtraCompat(data, "EXTRA_MOVE_TO_TAB", MainTab.class);
                        if (tab != null) {
                            ((HomeMainActivityViewModel)homeFragment.mainViewModel.getValue()).event(new NavigationEvent.MoveToTab(tab));
                        }
                    }
                }
                break;
            }
        }
    }
}
