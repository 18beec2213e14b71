package unnamed;

import net.daum.android.cafe.activity.setting.interest.InterestArticleSettingFragment;

/**
 * Hilt's injector of the interest article setting fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached.
 */
public interface InterestArticleSettingFragmentInjector {
    void injectInterestArticleSettingFragment(InterestArticleSettingFragment fragment);
}
