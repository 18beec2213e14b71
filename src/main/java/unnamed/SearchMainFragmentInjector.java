package unnamed;

import net.daum.android.cafe.activity.homemain.HomeMainTooltip;
import net.daum.android.cafe.activity.search.main.SearchMainFragment;

/**
 * The fragment component's injector of SearchMainFragment, and the setter of its injected field.
 */
public interface SearchMainFragmentInjector {
    void injectSearchMainFragment(SearchMainFragment fragment);

    static void injectTooltip(SearchMainFragment fragment, HomeMainTooltip tooltip) {
        fragment.tooltip = tooltip;
    }
}
